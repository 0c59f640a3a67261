/*
 * Integer codes for line kinds: 0 to 2 for the regular kinds, with -1 and -2 as negative markers.
 */
package com.synoza.gold_slots.games;

public class LineType 
{
    public static final int NOT_LINE 		  	  =  -1;
    public static final int LINE 				  	=  0; 
    public static final int SYMBOLS 		  		=  1;	
    public static final int BONUS 	  			  =  2;
    public static final int STOP 	        =  -2;
}
