/*
 * Draws bitmaps, frames cut from horizontal image strips, numbers built from digit images,
 * rectangles, plain and colour-marked text, and a vertically opening popup box onto an Android
 * Canvas, all through one shared anti-aliased Paint. Each anchored bitmap method first turns its
 * anchor code into a top-left position through getPosX and getPosY. It then draws with no Paint
 * when alpha is 0, or with the shared Paint set to the converted alpha and put back to 255
 * afterwards. Rotating methods wrap their draw in canvas.save and canvas.restore, so the rotation
 * does not carry into later drawing. Text and rectangle methods change the shared Paint's colour,
 * size, typeface, alignment and bold settings and do not restore them; only the rectangle style is
 * reset to FILL.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

public class myCanvas {

    /**
     * Shared by all drawing methods, so any attribute one method changes and does not reset is
     * seen by the next call.
     */
    private Paint myPaint = null;

    public myCanvas()
    {
        myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getPaint()
    {
        return  myPaint;
    }

    /**
     * Anchor codes form a 3x3 grid read row by row. Codes 0, 3 and 6 keep fx as the left edge, 1,
     * 4 and 7 subtract half the width, and 2, 5 and 8 subtract the full width. Width 75 at fx 100
     * with anchor 4 gives 100 - 37 = 63, since nWidth/2 is integer division. Any code outside 0 to
     * 8 returns 0, not fx.
     */
    public float getPosX(float fx, int nWidth, int anker)
    {
        //앵커 설정에 따라 이미지 출력위치 계산
        float posX = 0;
        switch (anker)
        {
            case 0:		//좌측 상단기준
                posX = (fx);
                break;
            case 1:		//좌우 중앙, 상단기준
                posX = (fx - (nWidth/2));
                break;
            case 2:		//우측상단 기준
                posX = (fx - (nWidth));
                break;
            case 3:	//좌측 상하 중앙기준
                posX = (fx);
                break;
            case 4:	//좌우, 상하 중앙기준
                posX = (fx - (nWidth/2));
                break;
            case 5:	//우측 상하 중앙기준
                posX = (fx - (nWidth));
                break;
            case 6:		//좌측,하단 기준
                posX = (fx);
                break;
            case 7:	//좌우 중앙, 하단기준
                posX = (fx - (nWidth/2));
                break;
            case 8:	//우측,하단 기준
                posX = (fx - (nWidth));
                break;
        }
        return posX;
    }

    /**
     * Rows of the same grid: 0 to 2 keep fy as the top, 3 to 5 subtract half the height, and 6 to
     * 8 the full height. Together with getPosX this puts the chosen anchor point of the image at
     * (fx, fy). Codes outside 0 to 8 return 0.
     */
    public float getPosY(float fy, int nHeight, int anker)
    {
        //앵커 설정에 따라 이미지 출력위치 계산
        float posY = 0;
        switch (anker)
        {
            case 0:		//좌측 상단기준
                posY = (fy);
                break;
            case 1:		//좌우 중앙, 상단기준
                posY = (fy);
                break;
            case 2:		//우측상단 기준
                posY = (fy);
                break;
            case 3:	//좌측 상하 중앙기준
                posY = (fy - (nHeight/2));
                break;
            case 4:	//좌우, 상하 중앙기준
                posY = (fy - (nHeight/2));
                break;
            case 5:	//우측 상하 중앙기준
                posY = (fy - (nHeight/2));
                break;
            case 6:		//좌측,하단 기준
                posY = (fy - (nHeight));
                break;
            case 7:	//좌우 중앙, 하단기준
                posY = (fy - (nHeight));
                break;
            case 8:	//우측,하단 기준
                posY = (fy - (nHeight));
                break;
        }
        return posY;
    }

    //alpha 0~100
    public void drawImage(Canvas canvas, Bitmap scrImage, float fx, float fy, int alpha, int anker)
    {
        // alpha is a transparency percentage, not a Paint alpha: 0 is opaque and 100 is invisible.
        // For alpha 40, 40*255/100 = 102, so the Paint alpha is 255 - 102 = 153.
        int nAlpha = 255 - ((alpha * 255) / 100);
        float posX = getPosX(fx, scrImage.getWidth(), anker);
        float posY = getPosY(fy, scrImage.getHeight(), anker);

        // At alpha 0 no Paint is passed, so the shared Paint's current colour and alpha cannot
        // affect this draw.
        if(alpha==0)
            canvas.drawBitmap(scrImage, posX, posY, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, posX, posY, myPaint);
            // Putting the alpha back to 255 keeps the shared Paint opaque for the next method that
            // uses it.
            myPaint.setAlpha(255);
        }
    }

    //alpha 0~100, clipCount =분할 개수, clipIndex = 분할 후 출력할 순서
    public void drawImage_clip(Canvas canvas, Bitmap scrImage, float fx, float fy,int  clipCount, int  clipIndex, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        // The bitmap is treated as clipCount equal frames side by side, and integer division drops
        // leftover pixels: width 100 with 3 frames gives 33-pixel frames. A clipCount of 0 throws
        // ArithmeticException here.
        int clipWidth = scrImage.getWidth() / clipCount;
        // Anchoring uses one frame's width rather than the whole strip, so only the frame is
        // placed relative to (fx, fy).
        float posX = getPosX(fx, clipWidth, anker);
        float posY = getPosY(fy, scrImage.getHeight(), anker);
        // Frame clipIndex spans x from clipWidth*clipIndex to clipWidth*(clipIndex+1). With
        // 33-pixel frames, index 2 covers 66 to 99.
        Rect rectSrc = new Rect(clipWidth * clipIndex, 0, (clipWidth*(clipIndex+1)), scrImage.getHeight());
        // The destination is the same size as the frame, so the frame is drawn unscaled.
        RectF rectDst = new RectF(posX, posY, posX+clipWidth, posY+scrImage.getHeight());

        if(alpha==0)
            canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
            myPaint.setAlpha(255);
        }
    }

    //(fx, fy) 기준 회전
    public void drawRotate(Canvas canvas, Bitmap scrImage, float fx, float fy, float rotate, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        float posX = getPosX(fx, scrImage.getWidth(), anker);
        float posY = getPosY(fy, scrImage.getHeight(), anker);

        // Saving before the rotate lets the restore below return the canvas to its earlier matrix.
        // Without it, every later draw on this canvas would stay rotated.
        canvas.save();
        // Rotation is in degrees around (fx, fy), which is the anchor point; it is the image
        // centre only for anchor 4.
        canvas.rotate(rotate, fx, fy);

        if(alpha==0)
            canvas.drawBitmap(scrImage, posX, posY, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, posX, posY, myPaint);
            myPaint.setAlpha(255);
        }
        canvas.restore();
    }

    //nw= 출력 너비 , nh=출력 높이
    public void drawScale(Canvas canvas, Bitmap scrImage, float fx, float fy,int nw, int nh, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        // The anchored position is rounded to whole pixels because the destination is an integer
        // Rect, and the bitmap is stretched to nw by nh.
        int imageLeft = (Math.round(getPosX(fx, nw, anker)));
        int imageTop = Math.round(getPosY(fy, nh, anker));
        int imageRight = imageLeft + nw;
        int imageBottom = imageTop + nh;

        Rect rectImage = new Rect();
        rectImage.set(imageLeft, imageTop, imageRight, imageBottom);
        // A null source rect draws the whole bitmap, scaled into rectImage.
        if(alpha==0)
            canvas.drawBitmap(scrImage, null, rectImage, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, null, rectImage, myPaint);
            myPaint.setAlpha(255);
        }
    }

    ///nw= 출력 너비 , nh=출력 높이
    public void drawImage_ex(Canvas canvas, Bitmap scrImage, float fx, float fy,int nw, int nh, float rotate, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        int imageLeft = (Math.round(getPosX(fx, nw, anker)));
        int imageTop = Math.round(getPosY(fy, nh, anker));
        int imageRight = imageLeft + nw;
        int imageBottom = imageTop + nh;

        Rect rectImage = new Rect();
        rectImage.set(imageLeft, imageTop, imageRight, imageBottom);
        // Same scaled destination as drawScale, but rotated about the anchor point (fx, fy)
        // between save and restore.
        canvas.save();
        canvas.rotate(rotate, fx, fy);
        if(alpha==0)
            canvas.drawBitmap(scrImage, null, rectImage, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, null, rectImage, myPaint);
            myPaint.setAlpha(255);
        }
        canvas.restore();
    }

    public void drawRotate_clip(Canvas canvas, Bitmap scrImage, float fx, float fy,float rotate,int  clipCount, int  clipIndex, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        // Frame selection works as in drawImage_clip; the frame is drawn at its own size and
        // rotated about (fx, fy).
        int clipWidth = scrImage.getWidth() / clipCount;
        float posX = getPosX(fx, clipWidth, anker);
        float posY = getPosY(fy, scrImage.getHeight(), anker);
        Rect rectSrc = new Rect(clipWidth * clipIndex, 0, (clipWidth*(clipIndex+1)), scrImage.getHeight());
        RectF rectDst = new RectF(posX, posY, posX+clipWidth, posY+scrImage.getHeight());
        canvas.save();
        canvas.rotate(rotate, fx, fy);

        if(alpha==0)
            canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
            myPaint.setAlpha(255);
        }
        canvas.restore();
    }

    //nw= 출력 너비 , nh=출력 높이, clipCount =분할 개수, clipIndex = 분할 후 출력할 순서, alpha 0~100
    public void drawScale_clip(Canvas canvas, Bitmap scrImage, float fx, float fy,int nw, int nh,int  clipCount, int  clipIndex, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        int clipWidth = scrImage.getWidth() / clipCount;
        // Here anchoring uses the output size nw by nh, and the selected frame is stretched to
        // fill that area.
        float posX = getPosX(fx, nw, anker);
        float posY = getPosY(fy, nh, anker);
        Rect rectSrc = new Rect(clipWidth * clipIndex, 0, (clipWidth*(clipIndex+1)), scrImage.getHeight());
        RectF rectDst = new RectF(posX, posY, posX+nw, posY+nh);

        if(alpha==0)
            canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
        else
        {
            myPaint.setAlpha(nAlpha);
            canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
            myPaint.setAlpha(255);
        }
    }

    ////nw= 출력 너비 , nh=출력 높이, clipCount =분할 개수, clipIndex = 분할 후 출력할 순서, rotate=회전값, alpha 0~100
    public void drawEx_clip(Canvas canvas, Bitmap scrImage, float fx, float fy,int nw, int nh, float rotate, int  clipCount, int  clipIndex, int alpha, int anker)
    {
    }

    //사각도형
    public void drawRectAngle(Canvas canvas, Rect destRect, boolean isFill, int color)
    {
        // The colour stays set on the shared Paint after this call; only the style is reset.
        myPaint.setColor(color);
        // An unfilled rectangle switches the shared Paint to STROKE. The style is set back to FILL
        // after drawing, so other methods keep a filled style.
        if(!isFill) myPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(destRect, myPaint);

        //기존 속성 원래대로 둔다
        myPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Float-coordinate form of the rectangle method above, with the same colour and style
     * handling.
     */
    public void drawRectAngle(Canvas canvas, float fLeft , float fTop , float fRight , float fBottom , boolean isFill, int color)
    {
        myPaint.setColor(color);
        if(!isFill) myPaint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(fLeft , fTop , fRight , fBottom, myPaint);

        //기존 속성 원래대로 둔다
        myPaint.setStyle(Paint.Style.FILL);
    }

    //numValue 1001을넣으면 4자리 수 출력이 되지도록 한다
    //cipher=출력 자리 수
    //gap = 크기 gap
    //diplayZero = false 이면 앞자리 0은 출력하지 않음
    public void drawNumToImage_clip(Canvas canvas, Bitmap scrImage, int numValue, float fx, float fy, int  cipher, int gap, boolean diplayZero,int  clipCount, int alpha, int anker)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        float totalGap = 0;
        int numIndex;
        double checkNum;
        Rect rectSrc = new Rect();
        RectF rectDst = new RectF();
        // Frame n of the strip is used for digit n, so digits map to frames counted from the left.
        int clipWidth = scrImage.getWidth() / clipCount;
        // The block is anchored as cipher*gap wide, which is its full width when every digit is
        // drawn, even if leading zeros are skipped later.
        float posX = getPosX(fx, cipher*gap , anker);
        float posY = getPosY(fy, scrImage.getHeight(), anker);

        // Zero is drawn as a single frame 0 at the block's left edge. With diplayZero false, the
        // loop below would skip every place, because 0 is smaller than every checkNum.
        if(numValue == 0)
        {
            rectSrc.set(0, 0, clipWidth, scrImage.getHeight());
            rectDst.set(posX, posY, posX+clipWidth, posY+scrImage.getHeight());

            if(alpha==0)
                canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
            else
            {
                myPaint.setAlpha(nAlpha);
                canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
                myPaint.setAlpha(255);
            }
            return;
        }
        else
        {
            // Digits are emitted from the most significant of the cipher places down to the units
            // place.
            for (int i = 0; i < cipher; i++)
            {
                checkNum = Math.pow(10, cipher-i-1);
                // For numValue 1001 and cipher 4, checkNum runs 1000, 100, 10, 1 and the digits
                // are 1, 0, 0, 1. Places above cipher are dropped by %10: 12345 with cipher 4
                // gives 2, 3, 4, 5.
                numIndex = (int)(numValue / checkNum)%10;
                // The digit strip is sliced at clipWidth*digit. The slice is drawn clipWidth wide
                // and each step advances by gap.
                rectSrc.set(clipWidth*numIndex, 0, clipWidth*(numIndex+1), scrImage.getHeight());
                rectDst.set(posX+totalGap, posY, posX+clipWidth+totalGap, posY + scrImage.getHeight());
                if(diplayZero)
                {
                    if(alpha==0)
                        canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
                    else
                    {
                        myPaint.setAlpha(nAlpha);
                        canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
                        myPaint.setAlpha(255);
                    }
                    totalGap += gap;
                }
                else
                {
                    // A place is drawn only once numValue reaches it, so leading zeros are skipped
                    // but inner zeros are kept. 1001 draws all four digits, while 42 with cipher 4
                    // draws only 4 and 2.
                    if(numValue >= checkNum)
                    {
                        if(alpha==0) canvas.drawBitmap(scrImage, rectSrc, rectDst, null);
                        else
                        {
                            myPaint.setAlpha(nAlpha);
                            canvas.drawBitmap(scrImage, rectSrc, rectDst, myPaint);
                            myPaint.setAlpha(255);
                        }
                        // totalGap grows only for drawn digits, so skipped leading zeros leave no
                        // space and the remaining digits start at the block's left edge.
                        totalGap += gap;
                    }
                }
            }
        }
    }

    //numValue 1001을넣으면 4자리 수 출력이 되지도록 한다
    //cipher=출력 자리 수
    //gap = 크기 gap
    //diplayZero = false 이면 앞자리 0은 출력하지 않음
    public void drawNumToImage(Canvas canvas, Bitmap scrImage[], int numValue, float fx, float fy, int  cipher, int gap, boolean diplayZero, int alpha, int anker)
    {
        // Array form: scrImage[n] is the bitmap for digit n, so ten entries cover every digit. The
        // vertical anchor uses scrImage[0]'s height.
        int nAlpha = 255 - ((alpha * 255) / 100);
        float totalGap = 0;
        int numIndex;
        double checkNum;
        float posX = getPosX(fx, cipher*gap , anker);
        float posY = getPosY(fy, scrImage[0].getHeight(), anker);

        // Same zero case as the strip version: scrImage[0] is drawn once at the block's left edge.
        if(numValue == 0)
        {
            if(alpha==0)
                canvas.drawBitmap(scrImage[0], posX, posY, null);
            else
            {
                myPaint.setAlpha(nAlpha);
                canvas.drawBitmap(scrImage[0], posX, posY, myPaint);
                myPaint.setAlpha(255);
            }
            return;
        }
        else
        {
            for (int i = 0; i < cipher; i++)
            {
                checkNum = Math.pow(10, cipher-i-1);	//자릿수 출력 반복을 한다.
                numIndex = (int)(numValue / checkNum)%10;
                if(diplayZero)//앞자리 0도 출력
                {
                    if(alpha==0)
                        canvas.drawBitmap(scrImage[numIndex], posX+totalGap, posY, null);
                    else
                    {
                        myPaint.setAlpha(nAlpha);
                        canvas.drawBitmap(scrImage[numIndex], posX+totalGap, posY, myPaint);
                        myPaint.setAlpha(255);
                    }
                    totalGap += gap;
                }
                else
                {
                    // Leading-zero skipping and the gap advance work as in drawNumToImage_clip.
                    if(numValue >= checkNum)
                    {
                        if(alpha==0)
                            canvas.drawBitmap(scrImage[numIndex], posX+totalGap, posY, null);
                        else
                        {
                            myPaint.setAlpha(nAlpha);
                            canvas.drawBitmap(scrImage[numIndex], posX+totalGap, posY, myPaint);
                            myPaint.setAlpha(255);
                        }
                        totalGap += gap;
                    }
                }
            }
        }
    }

    /**
     * As with Canvas.drawText, fy is the text baseline. Alignment decides whether fx is the left
     * end, the centre or the right end of the string.
     */
    public void drawTxt(Canvas canvas, String str, float fx, float fy, int fontSize, int fontColor, boolean isBold, int nAlign)
    {
        myPaint.setColor(fontColor);
        myPaint.setTextSize(fontSize);
        myPaint.setAntiAlias(true);
        myPaint.setTypeface(Typeface.SANS_SERIF);

        // An nAlign outside 0 to 2 leaves whatever alignment the shared Paint last had.
        if(nAlign==0)			myPaint.setTextAlign(Paint.Align.LEFT);			//좌측 위치
        else if(nAlign==1)		myPaint.setTextAlign(Paint.Align.CENTER);		//가운데 위치
        else if(nAlign==2)		myPaint.setTextAlign(Paint.Align.RIGHT);			//우측 위치

        // Fake bold, colour, size and typeface all remain on the shared Paint after the call.
        myPaint.setFakeBoldText(isBold);
        canvas.drawText(str, 0, str.length() ,fx ,fy , myPaint);
    }

    public void drawChar(Canvas canvas, String strdata , int startIndex, float fx, float fy, int fontSize, int fontColor, boolean isBold)
    {
        // Alignment is forced to LEFT because drawTxt_parsing advances fx itself and treats it as
        // each character's left edge.
        myPaint.setTextAlign(Paint.Align.LEFT);
        myPaint.setColor(fontColor);
        myPaint.setTextSize(fontSize);
        myPaint.setAntiAlias(true);
        myPaint.setTypeface(Typeface.SANS_SERIF);
        myPaint.setFakeBoldText(isBold);
        // Draws only the single character at startIndex, so startIndex must be a valid index into
        // strdata.
        canvas.drawText(strdata ,startIndex , startIndex+1 , fx, fy, myPaint);
    }

    public void drawTxt_parsing_01(Canvas canvas, String strText, float fx, float fy, int fontSize, int lineGap, boolean isBold, int nAlign)
    {
        // '@' separates lines, and line i is drawn at baseline fy + lineGap*i. String.split drops
        // trailing empty pieces, so a trailing '@' adds no line, while '@@' inside the text leaves
        // an empty row.
        String[] strBuffer = strText.split("@");
        // This variant draws every line in opaque black.
        int fontColor = 0xFF000000;

        myPaint.setColor(fontColor);
        myPaint.setTextSize(fontSize);
        myPaint.setAntiAlias(true);
        myPaint.setTypeface(Typeface.SANS_SERIF);

        if(nAlign==0)				myPaint.setTextAlign(Paint.Align.LEFT);			//좌측 위치
        else if(nAlign==1)		myPaint.setTextAlign(Paint.Align.CENTER);		//가운데 위치
        else if(nAlign==2)		myPaint.setTextAlign(Paint.Align.RIGHT);			//우측 위치

        myPaint.setFakeBoldText(isBold);
        for(int i=0; i<strBuffer.length; i++)
        {
            canvas.drawText(strBuffer[i], 0, strBuffer[i].length() ,fx ,fy +(lineGap*i), myPaint);
        }
    }

    /**
     * Lays out '@'-separated lines one character at a time with fixed advances, switching colour
     * on marker characters.
     */
    public void drawTxt_parsing(Canvas canvas, String strText, float fx, float fy, int fontSize, int lineGap, boolean isBold)
    {
        String[] strBuffer = strText.split("@");
        char[] charBuffer;

        // searchColor is declared outside the line loop, so a colour run still open at the end of
        // one line carries on into the next line.
        boolean searchColor = false;
        int fontColor = 0xFF000000;

        for(int i=0; i<strBuffer.length; i++)
        {
            charBuffer = strBuffer[i].toCharArray();
            // Each line restarts at fx, and because posX is an int, a fractional fx is truncated.
            int posX =(int) fx;
            for(int j=0; j<charBuffer.length; j++)
            {

                // A marker character is consumed here without being drawn and without advancing
                // posX.
                if(searchColor==false)
                {
                    //found color token
                    if(charBuffer[j]=='$'){	searchColor = true;	fontColor = 0xFFFF00FF;	}	//magenta
                    else if(charBuffer[j]=='#'){searchColor = true;	fontColor = 0xFF0000FF;	}	//blue
                    else if(charBuffer[j]=='^'){searchColor = true;	fontColor = 0xFFFF8000;	}	//orange

                    else
                    {
                        drawChar(canvas, strBuffer[i], j , posX, fy+(lineGap*i) , fontSize, fontColor, isBold);
                        // Outside a colour run, narrow characters, including digits, 'I' and '+',
                        // advance half the font size, and all others advance the full size.
                        // fontSize 15 gives a half advance of 7 because of integer division.
                        if(charBuffer[j]==' '||charBuffer[j]=='.'||charBuffer[j]==','||charBuffer[j]=='('||
                                charBuffer[j]=='\''||charBuffer[j]=='0'||
                                charBuffer[j]=='1'||charBuffer[j]=='2'||charBuffer[j]=='3'||charBuffer[j]=='4'||
                                charBuffer[j]=='5'||charBuffer[j]=='6'||charBuffer[j]=='7'||charBuffer[j]=='8'||
                                charBuffer[j]=='9'|| charBuffer[j]=='I'|| charBuffer[j]=='+')	posX+=	(fontSize/2);
                        else posX+=fontSize;
                    }
                }
                else
                {
                    //closing color token
                    if(charBuffer[j]=='$'||charBuffer[j]=='#'||charBuffer[j]=='^')
                    {
                        // Any of the three markers ends the run, not only the one that opened it,
                        // and the colour returns to black.
                        searchColor = false;
                        fontColor = 0xFF000000;
                        continue;
                    }
                    drawChar(canvas, strBuffer[i], j, posX ,fy+(lineGap*i) , fontSize, fontColor, isBold);
                    // Inside a colour run only space, '.', ',', '(' and the apostrophe get the
                    // half advance; digits, 'I' and '+' advance the full font size here.
                    if(charBuffer[j]==' '||charBuffer[j]=='.'||charBuffer[j]==','||charBuffer[j]=='('||
                            charBuffer[j]=='\'')	posX+=	(fontSize/2);
                    else posX+=fontSize;
                }

            }//end char strig
        }//end line string
    }//end function

    //pictureArray's index (startIndex 기준)= 0:UpBox, 1:MovebleBox, 2:dButtonBox
    //fy=출현좌표, fh=최종 높이
    //elapsedPos = handler tick 출력 증기분
    public void drawPopupBox(Canvas canvas, Bitmap pictureArray[], float fy,  float fh, int  startIndex, float elapsedPos, int popupType, int alpha)
    {
        int nAlpha = 255 - ((alpha * 255) / 100);
        float posX, posY;
        int middleDrawCount;
        int topWidth, topHeight, middleHeight;
        boolean bEndAction = false;
        //이미지 리소스 확보
        topHeight = pictureArray[startIndex].getHeight();
        // middleHeight is the step for stacking the repeated middle tile. The bottom cap is placed
        // using topHeight, so it ends exactly at fy+fh only when it is as tall as the top cap.
        middleHeight = pictureArray[startIndex+1].getHeight();
        pictureArray[startIndex+2].getHeight();
        topWidth = pictureArray[startIndex].getWidth();
        // With fh 0, only the two caps are drawn, with no middle tiles: the top cap sits just
        // above y = 400 and the bottom cap starts at y = 400.
        if(fh ==0)
        {
            // In both branches the caps are centred horizontally on x = 240 using the top cap's
            // width.
            posX = (240- (topWidth/2));
            posY = 400.0f;

            if(alpha==0)
            {
                canvas.drawBitmap(pictureArray[startIndex], posX, posY-topHeight, null);
                canvas.drawBitmap(pictureArray[startIndex+2], posX, posY, null);
            }
            else
            {
                myPaint.setAlpha(nAlpha);
                canvas.drawBitmap(pictureArray[startIndex], posX, posY-topHeight, myPaint);
                canvas.drawBitmap(pictureArray[startIndex+2], posX, posY, myPaint);
                myPaint.setAlpha(255);
            }
        }
        else
        {
            posX = (240- (topWidth/2));
            // posY is the vertical centre of the final box, and elapsedPos is how far each cap has
            // moved away from it.
            posY = fy+(fh/2);
            //수직 중앙에서 위아래로 움직이며 그린다
            if(elapsedPos > (fh/2)-topHeight)
            {
                // The clamp puts the top cap's upper edge exactly on fy: posY - (fh/2 - topHeight)
                // - topHeight = fy. With fh 200 and topHeight 20, the limit is 80.
                elapsedPos = (fh/2)-topHeight;
                // Once the limit is reached, the box switches to its fully open layout.
                bEndAction = true;
            }

            //동적 리사이징
            if(!bEndAction)	middleDrawCount = Math.round(elapsedPos / middleHeight)*2+1;
            else	middleDrawCount = Math.round(((fh-topHeight-topHeight) / 2) / middleHeight);

            // While opening, round(elapsedPos/middleHeight)*2+1 tiles are stacked, centred on
            // posY. elapsedPos 25 with 10-pixel tiles gives 3*2+1 = 7 tiles, running from posY-35
            // to posY+35. When fully open, the count is computed for each half of the inner span
            // instead.
            if(alpha==0)
            {
                if(!bEndAction)
                {
                    //알파 출력하지 않음
                    //동적 리사이징
                    for(int i=0; i<middleDrawCount; i++)
                        canvas.drawBitmap(pictureArray[startIndex+1], posX, i*middleHeight+posY-((middleHeight*middleDrawCount)/2), null);
                }
                else
                {
                    //팝업유지: 위아래에서 중간 그림 반복
                    for(int i=0; i<middleDrawCount+1; i++)	canvas.drawBitmap(pictureArray[startIndex+1], posX, i*middleHeight+fy+topHeight, null);
                    // When fully open, count+1 tiles run down from under the top cap and count+1
                    // run up from above the bottom cap. They overlap in the middle, so the span is
                    // filled flush at both ends. With fh 200, topHeight 20 and 10-pixel tiles, the
                    // count is 8 and the tiles cover fy+20 to fy+180.
                    for(int i=0; i<middleDrawCount+1; i++)	canvas.drawBitmap(pictureArray[startIndex+1], posX, fy+fh-topHeight-((i+1)*middleHeight), null);
                }
                // Caps are drawn after the tiles so they paint over any tile that overlaps them.
                // The top cap ends at posY-elapsedPos and the bottom cap starts at
                // posY+elapsedPos.
                canvas.drawBitmap(pictureArray[startIndex], posX, posY-elapsedPos-topHeight, null);
                canvas.drawBitmap(pictureArray[startIndex+2], posX, posY+elapsedPos, null);
            }
            else
            {
                // Same layout as the opaque branch, but the shared Paint's alpha is applied to
                // tiles and caps alike and reset to 255 at the end.
                myPaint.setAlpha(nAlpha);
                if(!bEndAction)
                {
                    //알파 출력 필요
                    //동적 리사이징
                    for(int i=0; i<middleDrawCount; i++)
                        canvas.drawBitmap(pictureArray[startIndex+1], posX, i*middleHeight+posY-((middleHeight*middleDrawCount)/2), myPaint);
                }
                else
                {
                    //팝업유지: 위아래에서 중간 그림 반복
                    for(int i=0; i<middleDrawCount+1; i++)	canvas.drawBitmap(pictureArray[startIndex+1], posX, i*middleHeight+fy+topHeight, myPaint);
                    for(int i=0; i<middleDrawCount+1; i++)	canvas.drawBitmap(pictureArray[startIndex+1], posX, fy+fh-topHeight-((i+1)*middleHeight), myPaint);
                }
                canvas.drawBitmap(pictureArray[startIndex], posX, posY-elapsedPos-topHeight, myPaint);
                canvas.drawBitmap(pictureArray[startIndex+2], posX, posY+elapsedPos, myPaint);
                myPaint.setAlpha(255);
            }
        }
    } //end drawPopupBox

}
