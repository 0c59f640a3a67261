/*
 * Evaluates a screen of spun reels against twenty fixed paylines. The caller stores the grid with
 * SetSymbols, then checks each line with CheckLine and CheckBonus and the whole screen with
 * CheckScatters. Payouts come from per-symbol tables that a subclass fills in SetPrizes, looked up
 * by run length. CheckLine and CheckBonus leave their run lengths in fields that
 * GetPrizeCombination and GetBonusCombination read back, so those getters describe only the most
 * recent call.
 */
package com.synoza.gold_slots.games.patterns;

import com.synoza.gold_slots.games.Lines;
import com.synoza.gold_slots.games.Slot;

import java.util.Hashtable;

// Правила слота: выигрыши на 20 линиях, бонус и скаттеры
public abstract class LinePatterns {
    private static final int BONUS_MIN = 3; // сколько бонусов подряд запускают бонусную игру
    // ряд каждого барабана на линии (0 - нижний, 1 - средний, 2 - верхний), как рисует Lines
    private static final int[][] PATTERNS = {
        {1, 1, 1, 1, 1}, {2, 2, 2, 2, 2}, {0, 0, 0, 0, 0}, {1, 2, 2, 2, 1}, {1, 0, 0, 0, 1},
        {2, 1, 0, 1, 2}, {0, 1, 2, 1, 0}, {2, 2, 1, 2, 2}, {0, 0, 1, 0, 0}, {1, 2, 1, 2, 1},
        {1, 0, 1, 0, 1}, {2, 1, 1, 1, 2}, {0, 1, 1, 1, 0}, {2, 1, 2, 1, 2}, {0, 1, 0, 1, 0},
        {1, 0, 1, 2, 1}, {1, 2, 1, 0, 1}, {2, 0, 2, 0, 2}, {0, 2, 0, 2, 0}, {1, 1, 1, 2, 1}
    };

    /**
     * Prize reads prizes[row] for the symbol's row in alphabet, so every row a looked-up symbol
     * can reach must be filled by SetPrizes. An unfilled row throws NullPointerException.
     */
    protected Hashtable<Integer, Integer>[] prizes; // [строка алфавита] кол-во символов -> множитель
    private char[] alphabet; // символы в порядке строк prizes
    private char[] nonWildSymbols; // их вайлд не заменяет
    /**
     * These characters are compared directly against the grid cells.
     */
    private char wild, bonus, scatter;
    private int wildMul; // множитель выигрыша с участием вайлда
    private char[][] symbols; // [барабан][ряд]
    /**
     * Run lengths from the last CheckLine and CheckBonus calls; each is 0 when that check paid
     * nothing.
     */
    private int prizeCombination, bonusCombination;
    /**
     * Overwritten by every CheckLine call, whether or not the line pays.
     */
    private boolean lastSymScatter;

    /**
     * The unchecked warning comes from assigning a raw Hashtable array below, because Java cannot
     * create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public LinePatterns(char[] alphabet, char wild, char[] nonWildSymbols, char bonus, char scatter, int wildMul) {
        this.alphabet = alphabet;
        this.wild = wild;
        this.nonWildSymbols = nonWildSymbols;
        this.bonus = bonus;
        this.scatter = scatter;
        this.wildMul = wildMul;
        prizes = new Hashtable[10];
        // The subclass override runs here, inside this constructor and before the subclass's own
        // field initializers. It can rely only on prizes and on the fields assigned above.
        SetPrizes();
    }

    protected abstract void SetPrizes();

    /**
     * Keeps the array reference rather than copying it, so later edits to the array show up in
     * later checks. It must be set before any check runs.
     */
    public void SetSymbols(char[][] symbols) {
        this.symbols = symbols;
    }

    public char[][] GetSymbols() {
        return symbols;
    }

    /**
     * Valid lines are 0 to 19 and wheels 0 to 4, matching the size of PATTERNS.
     */
    public int GetPattern(int line, int wheel) {
        return PATTERNS[line][wheel];
    }

    // выигрыш линии (на ставку линии) по символам подряд с первого барабана
    public long CheckLine(int line) {
        // Reads the symbol that each reel shows on this line, starting with the first reel.
        char[] s = new char[Slot.WHEELS_NUM];
        for (int i = 0; i < Slot.WHEELS_NUM; i ++) s[i] = symbols[i][PATTERNS[line][i]];
        lastSymScatter = s[0] == scatter;
        int wilds = 0;
        while (wilds < Slot.WHEELS_NUM && s[wilds] == wild) wilds ++;
        // Leading wilds can pay on their own. This is 0 with no leading wild, or when the table
        // has no entry for that count.
        long wildPrize = Prize(wild, wilds);
        long symPrize = 0;
        int num = 0;
        // A line made only of wilds has no other symbol, so only wildPrize can pay.
        if (wilds < Slot.WHEELS_NUM) {
            char sym = s[wilds];
            boolean replaceable = !IsNonWild(sym);
            // A symbol that the wild cannot replace pays nothing after leading wilds, as in w w b.
            // Starting on the first reel, it still counts its own plain run, with wilds not
            // extending it.
            if (replaceable || wilds == 0) {
                boolean withWild = wilds > 0;
                num = wilds;
                // The run takes in matching symbols and, for replaceable ones, wilds too. Example:
                // w w 3 w 5 gives sym 3, num 4 and withWild true, so the prize is Prize(3, 4)
                // times wildMul.
                while (num < Slot.WHEELS_NUM && (s[num] == sym || (replaceable && s[num] == wild))) {
                    if (s[num] == wild) withWild = true;
                    num ++;
                }
                // скаттеры платят только в CheckScatters
                if (sym != scatter) symPrize = Prize(sym, num) * (withWild ? wildMul : 1);
            }
        }
        // The larger payout wins, and a tie goes to the wild run. Example with wildMul 2: w w 3 3
        // 5 compares Prize(w, 2) against Prize(3, 4) * 2.
        if (wildPrize > 0 && wildPrize >= symPrize) {
            prizeCombination = wilds;
            return wildPrize;
        }
        // A line that pays nothing reports 0 even if a run was counted.
        prizeCombination = symPrize > 0 ? num : 0;
        return symPrize;
    }

    public int GetPrizeCombination() {
        return prizeCombination;
    }

    // бонусы подряд с первого барабана (линию для показа добавляет Game)
    public boolean CheckBonus(int line, Lines lines) {
        // Counts consecutive bonus symbols along the line from the first reel. Example: b b b 4 b
        // gives 3 and triggers the bonus, while b b 4 b b stops at 2 and reports 0.
        int num = 0;
        while (num < Slot.WHEELS_NUM && symbols[num][PATTERNS[line][num]] == bonus) num ++;
        bonusCombination = num >= BONUS_MIN ? num : 0;
        return bonusCombination > 0;
    }

    public int GetBonusCombination() {
        return bonusCombination;
    }

    public boolean IsLastSymScatter() {
        return lastSymScatter;
    }

    // скаттеры в любом месте экрана: выигрыш на общую ставку и показ символов
    public long CheckScatters(Lines lines) {
        // Counts every scatter in all three rows of each reel, so two scatters on one reel both
        // count.
        int count = 0;
        for (int wheel = 0; wheel < Slot.WHEELS_NUM; wheel ++)
            for (int row = 0; row < 3; row ++)
                if (symbols[wheel][row] == scatter) count ++;
        // The total count indexes the scatter's own prize row. A count with no table entry pays 0
        // and highlights nothing.
        long prize = Prize(scatter, count);
        if (prize > 0) {
            // AddSymbolForShow is called exactly once per reel, between the start and finish
            // calls.
            lines.StartAddSymbolsForShow();
            for (int wheel = 0; wheel < Slot.WHEELS_NUM; wheel ++) {
                // pos stays -1 on a reel with no scatter. Otherwise it ends on the highest row
                // index that holds one, because later rows overwrite it.
                int pos = -1;
                for (int row = 0; row < 3; row ++)
                    if (symbols[wheel][row] == scatter) pos = row;
                lines.AddSymbolForShow(wheel, pos);
            }
            lines.FinishAddSymbolsForShow();
        }
        return prize;
    }

    /**
     * Linear scan of the nonWildSymbols list.
     */
    private boolean IsNonWild(char sym) {
        for (char c : nonWildSymbols)
            if (c == sym) return true;
        return false;
    }

    // множитель из таблицы для num символов sym, 0 если такой комбинации нет
    private long Prize(char sym, int num) {
        // Finds the symbol's row by its position in alphabet, then the multiplier for the run
        // length. A symbol missing from alphabet, such as the bonus character in Vegetables, pays
        // 0.
        for (int row = 0; row < alphabet.length; row ++) {
            if (alphabet[row] == sym) {
                Integer mul = prizes[row].get(num);
                return mul == null ? 0 : mul;
            }
        }
        return 0;
    }
}
