/*
 * Declares an empty class: it has no fields, constructors or methods.
 */
package lorveren.co.shenbao.mtbreak.kt;

public class gameRanking
{
}
