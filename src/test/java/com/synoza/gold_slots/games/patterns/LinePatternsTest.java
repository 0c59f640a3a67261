/*
 * Checks how two games' line patterns score hand-built 5 by 3 screens over an alphabet of eight
 * ordinary symbols, wild 'w', bonus 'b' and scatter 's', with '.' as filler outside the alphabet.
 * Screen turns three row strings into per-reel columns, Middle scores the middle line, and
 * ShownLines records which row of each reel CheckScatters hands over for display. The same cherry
 * and wanted instances are reused across checks, so each check sets its own symbols first.
 */
package com.synoza.gold_slots.games.patterns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synoza.gold_slots.Desktop;
import com.synoza.gold_slots.games.Lines;
import com.synoza.gold_slots.games.cherry.CherryLinePatterns;
import com.synoza.gold_slots.games.wanted.WantedLinePatterns;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public class LinePatternsTest {
    private static final char[] ALPHABET = {'8', '7', '6', '5', '4', '3', '2', '1', 'w', 's'};
    private static final char[] NON_WILD = {'b', 's'};
    private final LinePatterns cherry = new CherryLinePatterns(ALPHABET, 'w', NON_WILD, 'b', 's');
    private final LinePatterns wanted = new WantedLinePatterns(ALPHABET, 'w', NON_WILD, 'b', 's');
    private static ShownLines lines;

    // Lines, который запоминает ряды скаттеров, отданные на показ
    private static class ShownLines extends Lines {
        /**
         * 9 marks a reel that was never reported; CheckScatters reports all five reels, writing -1
         * where a reel has no scatter.
         */
        int[] rows = {9, 9, 9, 9, 9};

        ShownLines() {
            super(null, "general", 0, 0, 0, 0, null, null, null, null);
        }

        @Override
        public void AddSymbolForShow(int wheel, int row) {
            rows[wheel] = row;
            super.AddSymbolForShow(wheel, row);
        }
    }

    @BeforeClass
    public static void SetUp() {
        Desktop.Start(); // Lines нужны ресурсы и GL
        lines = new ShownLines();
    }

    // экран [барабан][ряд] из рядов сверху вниз
    private static char[][] Screen(String top, String middle, String bottom) {
        char[][] s = new char[5][];
        // Index 0 of each column is the bottom row and index 2 the top, so each row string needs
        // five characters.
        for (int i = 0; i < 5; i ++) s[i] = new char[] {bottom.charAt(i), middle.charAt(i), top.charAt(i)};
        return s;
    }

    // выигрыш средней линии (линия 1)
    private static long Middle(LinePatterns p, String middle) {
        p.SetSymbols(Screen(".....", middle, "....."));
        return p.CheckLine(0);
    }

    @Test
    public void LineWinsCountFromTheFirstReel() {
        assertEquals(100, Middle(cherry, "11123"));
        assertEquals(3, cherry.GetPrizeCombination());
        assertFalse(cherry.IsLastSymScatter());
        assertEquals(100, Middle(cherry, "44442"));
        assertEquals(4, cherry.GetPrizeCombination());
        assertEquals(60, Middle(cherry, "88888"));
        assertEquals(5, cherry.GetPrizeCombination());
    }

    @Test
    public void WildSubstitutesWithTheGameMultiplier() {
        assertEquals(100, Middle(cherry, "w1123"));
        // The wild stands in for 1 in both games, but wanted doubles a line that contains a wild:
        // 100 becomes 200.
        assertEquals(200, Middle(wanted, "w1123"));
        assertEquals(3, wanted.GetPrizeCombination());
        // платит большее: три вайлда (200) или пять восьмёрок с вайлдом (60 * 2)
        assertEquals(200, Middle(wanted, "www88"));
        assertEquals(3, wanted.GetPrizeCombination());
        // Five 1s pay 7000, as the drawn-lines test shows, and the wild doubles that to 14000.
        assertEquals(14000, Middle(wanted, "www11"));
        assertEquals(5, wanted.GetPrizeCombination());
    }

    @Test
    public void BonusAndScatterBreakRunsAndNoRunPaysNothing() {
        // A run must start on the first reel, and neither a bonus nor a scatter continues it;
        // "21111" holds four 1s yet pays nothing.
        for (String middle : new String[] {"11b11", "1s111", "wb111", "21111", "12345"}) {
            assertEquals(middle, 0, Middle(cherry, middle));
            assertEquals(middle, 0, cherry.GetPrizeCombination());
        }
        // скаттеры на линии не платят: их платит CheckScatters
        assertEquals(0, Middle(cherry, "sssss"));
        assertTrue(cherry.IsLastSymScatter());
    }

    // ряд каждой точки, через которую Lines рисует линию (Lines на 2 ниже слота, ряд 55.2)
    @Test
    public void PatternsFollowTheDrawnLines() throws ReflectiveOperationException {
        Field drawn = Lines.class.getDeclaredField("dots");
        drawn.setAccessible(true);
        float[][] dots = (float[][]) drawn.get(null);
        for (int line = 0; line < 20; line ++) {
            char[][] s = Screen("22222", "22222", "22222");
            for (int wheel = 0; wheel < 5; wheel ++) {
                // Each dot's y, less the offset of 2, is divided by the row height of 55.2 and
                // truncated to give its row: y 120 gives row 2.
                int row = (int) ((dots[line][2 * wheel + 1] - 2) / 55.2f);
                assertEquals("line " + line, row, cherry.GetPattern(line, wheel));
                s[wheel][row] = '1';
            }
            cherry.SetSymbols(s);
            // Only the line's cells hold '1' among '2's, so the 7000 for five 1s proves the
            // pattern scores exactly the drawn cells.
            assertEquals("line " + line, 7000, cherry.CheckLine(line));
        }
    }

    @Test
    public void ScattersPayAnywhereAndAreShown() {
        lines.ResetLinesForShow();
        cherry.SetSymbols(Screen("s....", "..s..", "....s"));
        assertEquals(5, cherry.CheckScatters(lines));
        // Top is row 2, middle row 1 and bottom row 0: reels 0, 2 and 4 report those rows, and the
        // others report -1.
        assertArrayEquals(new int[] {2, -1, 1, -1, 0}, lines.rows);
        assertEquals(1, lines.GetLinesForShowNum());
        cherry.SetSymbols(Screen("s....", ".....", "....."));
        assertEquals(0, cherry.CheckScatters(lines));
        // A single scatter pays 0 and adds no show line; the count stays at 1 because nothing
        // reset it.
        assertEquals(1, lines.GetLinesForShowNum());
    }

    @Test
    public void FreeSpinsFromThreeScatters() {
        ScattersPattern pattern = new ScattersPattern('s');
        pattern.SetSymbols(Screen("s....", "..s..", "....s"));
        // Three scatters anywhere on the screen start free spins; two do not.
        assertTrue(pattern.FreeSpins());
        pattern.SetSymbols(Screen("s....", "..s..", "....."));
        assertFalse(pattern.FreeSpins());
    }

    @Test
    public void BonusRunFromTheFirstReel() {
        lines.ResetLinesForShow();
        cherry.SetSymbols(Screen(".....", "bbb12", "....."));
        assertTrue(cherry.CheckBonus(0, lines));
        assertEquals(3, cherry.GetBonusCombination());
        assertEquals(0, lines.GetLinesForShowNum()); // линию бонуса добавляет Game
        cherry.SetSymbols(Screen(".....", "bbbbb", "....."));
        assertTrue(cherry.CheckBonus(0, lines));
        assertEquals(5, cherry.GetBonusCombination());
        cherry.SetSymbols(Screen(".....", "bbwbb", "....."));
        // A wild between bonus symbols ends the run after two, short of the three that pay, and
        // the combination is cleared to 0.
        assertFalse(cherry.CheckBonus(0, lines));
        assertEquals(0, cherry.GetBonusCombination());
    }
}
