package com.synoza.gold_slots.games.patterns;

// Проверка скаттеров на фриспины
public class ScattersPattern {
    /**
     * Three or more anywhere on screen trigger free spins. Row and line play no part.
     */
    private static final int FREE_SPINS_MIN = 3; // сколько скаттеров дают фриспины
    private char scatter;
    private char[][] symbols; // [барабан][ряд]

    public ScattersPattern(char scatter) {
        this.scatter = scatter;
    }

    public void SetSymbols(char[][] symbols) {
        this.symbols = symbols;
    }

    // скаттеры в любом месте экрана
    public boolean FreeSpins() {
        // Walks every cell of every wheel, whatever the row count. SetSymbols must come first, or
        // this throws a NullPointerException.
        int count = 0;
        for (char[] wheel : symbols)
            for (char sym : wheel)
                if (sym == scatter) count ++;
        return count >= FREE_SPINS_MIN;
    }
}
