package lorveren.co.shenbao.mtbreak.kt;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int mainsurfaceview=0x7f080001;
        public static final int menu_settings=0x7f080003;
        public static final int myFrameLayout=0x7f080000;
        public static final int progressBarmobinecafe=0x7f080002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class raw {
        public static final int bgm_play=0x7f040000;
        public static final int bgm_selectplayer=0x7f040001;
        public static final int bgm_title=0x7f040002;
        public static final int obj_data_4=0x7f040003;
        public static final int obj_data_5=0x7f040004;
        public static final int snd_boom=0x7f040005;
        public static final int snd_buff=0x7f040006;
        public static final int snd_bugs=0x7f040007;
        public static final int snd_buyitem=0x7f040008;
        public static final int snd_change=0x7f040009;
        public static final int snd_cheer_01=0x7f04000a;
        public static final int snd_cheer_02=0x7f04000b;
        public static final int snd_cheer_03=0x7f04000c;
        public static final int snd_clearmission=0x7f04000d;
        public static final int snd_countdown=0x7f04000e;
        public static final int snd_fallrain=0x7f04000f;
        public static final int snd_fallsnow=0x7f040010;
        public static final int snd_gameover=0x7f040011;
        public static final int snd_hit01_block01=0x7f040012;
        public static final int snd_hit01_block02=0x7f040013;
        public static final int snd_hit02_block01=0x7f040014;
        public static final int snd_hit02_block02=0x7f040015;
        public static final int snd_hit03_block01=0x7f040016;
        public static final int snd_hit03_block02=0x7f040017;
        public static final int snd_hit04_block01=0x7f040018;
        public static final int snd_hit04_block02=0x7f040019;
        public static final int snd_hit_animal_01=0x7f04001a;
        public static final int snd_hit_animal_02=0x7f04001b;
        public static final int snd_hit_animal_03=0x7f04001c;
        public static final int snd_hit_animal_04=0x7f04001d;
        public static final int snd_hit_coin_01=0x7f04001e;
        public static final int snd_hit_coin_02=0x7f04001f;
        public static final int snd_hit_surpermode_01=0x7f040020;
        public static final int snd_hit_surpermode_02=0x7f040021;
        public static final int snd_mist=0x7f040022;
        public static final int snd_nextlevel=0x7f040023;
        public static final int snd_no_hit=0x7f040024;
        public static final int snd_player01_01=0x7f040025;
        public static final int snd_player01_02=0x7f040026;
        public static final int snd_player02_01=0x7f040027;
        public static final int snd_player02_02=0x7f040028;
        public static final int snd_player03_01=0x7f040029;
        public static final int snd_player03_02=0x7f04002a;
        public static final int snd_player04_01=0x7f04002b;
        public static final int snd_player04_02=0x7f04002c;
        public static final int snd_player05_01=0x7f04002d;
        public static final int snd_player05_02=0x7f04002e;
        public static final int snd_player06_01=0x7f04002f;
        public static final int snd_player06_02=0x7f040030;
        public static final int snd_player07_01=0x7f040031;
        public static final int snd_player07_02=0x7f040032;
        public static final int snd_player08_01=0x7f040033;
        public static final int snd_player08_02=0x7f040034;
        public static final int snd_purge=0x7f040035;
        public static final int snd_ready=0x7f040036;
        public static final int snd_speedup=0x7f040037;
        public static final int snd_supermode_fire=0x7f040038;
        public static final int snd_supermode_on=0x7f040039;
        public static final int snd_swing=0x7f04003a;
        public static final int snd_thunder=0x7f04003b;
        public static final int snd_touch_bakck=0x7f04003c;
        public static final int snd_touch_button=0x7f04003d;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_mtbreak_kt=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
