/*
 * Pager indices of selected help pages, counting from zero in the order Help adds them.
 */
package com.synoza.gold_slots.help;

public class HelpPage
{
	public static final int WILD=0;
	public static final int BONUS=1;
	public static final int SCATTER=2;
	public static final int PRIZES=3;
	public static final int DOUBLE=6;
	public static final int LINES=8;
}
