/*
 * Tracks the player's experience total, saves it to preferences and notifies subscribers on every
 * change, and maps the total to a level through a table of cumulative thresholds. Set and Add both
 * persist first and then notify, so listeners see the saved value. GetLevel finds the first
 * threshold above the total, and GetNextExp, GetDiffLevelExp and ExpProgress build on it to give
 * the amount still missing, the width of the current level and the fraction done. Past the last
 * threshold the level stays at the table size and progress is 1.
 */
package com.synoza.gold_slots.data;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Publisher;

public class Exp {
    private Publisher publisher;
    /**
     * The constructor sets this to 0; it does not read the saved value back.
     */
    private long exp;
    /**
     * Index i holds the total needed to reach level i; index 0 is left at 0, so any non-negative
     * total is at least level 1.
     */
    private final long[] levels = new long[154];
    // Experience needed to reach each level
    {
        levels[1] = 250;
        levels[2] = 1000;
        levels[3] = 2500;
        levels[4] = 5500;
        levels[5] = 10500;
        levels[6] = 18000;
        levels[7] = 28000;
        levels[8] = 40500;
        levels[9] = 56000;
        levels[10] = 74500;
        levels[11] = 96000;
        levels[12] = 121500;
        levels[13] = 151000;
        levels[14] = 184500;
        levels[15] = 223000;
        levels[16] = 266500;
        levels[17] = 315000;
        levels[18] = 368500;
        levels[19] = 428000;
        levels[20] = 493500;
        levels[21] = 565000;
        levels[22] = 642500;
        levels[23] = 730000;
        levels[24] = 827500;
        levels[25] = 935000;
        levels[26] = 1052500;
        levels[27] = 1185000;
        levels[28] = 1332500;
        levels[29] = 1495000;
        levels[30] = 1677500;
        levels[31] = 1880000;
        levels[32] = 2102500;
        levels[33] = 2355000;
        levels[34] = 2637500;
        levels[35] = 2950000;
        levels[36] = 3292500;
        levels[37] = 3675000;
        levels[38] = 4097500;
        levels[39] = 4560000;
        levels[40] = 5072500;
        levels[41] = 5635000;
        levels[42] = 6247500;
        levels[43] = 6920000;
        levels[44] = 7652500;
        levels[45] = 8445000;
        levels[46] = 9307500;
        levels[47] = 10240000;
        levels[48] = 11242500;
        levels[49] = 12330000;
        levels[50] = 13502500;
        levels[51] = 14760000;
        levels[52] = 16117500;
        levels[53] = 17575000;
        levels[54] = 19132500;
        levels[55] = 20840000;
        levels[56] = 22697500;
        levels[57] = 24705000;
        levels[58] = 26912500;
        levels[59] = 29320000;
        levels[60] = 31927500;
        levels[61] = 34785000;
        levels[62] = 37892500;
        levels[63] = 41250000;
        levels[64] = 44907500;
        levels[65] = 48865000;
        levels[66] = 53122500;
        levels[67] = 57780000;
        levels[68] = 62837500;
        levels[69] = 68295000;
        levels[70] = 74252500;
        levels[71] = 80810000;
        levels[72] = 88067500;
        levels[73] = 96125000;
        levels[74] = 105082500;
        levels[75] = 115040000;
        levels[76] = 126097500;
        levels[77] = 138405000;
        levels[78] = 152112500;
        levels[79] = 167370000;
        levels[80] = 184327500;
        levels[81] = 203135000;
        levels[82] = 223942500;
        levels[83] = 246900000;
        levels[84] = 272157500;
        levels[85] = 299865000;
        levels[86] = 330172500;
        levels[87] = 363230000;
        levels[88] = 399187500;
        levels[89] = 438195000;
        levels[90] = 480402500;
        levels[91] = 525960000;
        levels[92] = 575017500;
        levels[93] = 627725000;
        levels[94] = 684232500;
        levels[95] = 744690000;
        levels[96] = 809247500;
        levels[97] = 878055000;
        levels[98] = 951262500;
        levels[99] = 1029020000;
        levels[100] = 1111527500;
        levels[101] = 1198985000;
        levels[102] = 1291592500;
        levels[103] = 1389550000;
        levels[104] = 1493057500;
        levels[105] = 1602315000;
        levels[106] = 1717522500;
        levels[107] = 1838880000;
        levels[108] = 1966587500;
        levels[109] = 2100845000;
        levels[110] = 2241852500L;
        levels[111] = 2389810000L;
        levels[112] = 2544917500L;
        levels[113] = 2707375000L;
        levels[114] = 2877382500L;
        levels[115] = 3055140000L;
        levels[116] = 3240847500L;
        levels[117] = 3434705000L;
        levels[118] = 3636912500L;
        levels[119] = 3847670000L;
        levels[120] = 4067177500L;
        levels[121] = 4295635000L;
        levels[122] = 4533242500L;
        levels[123] = 4780200000L;
        levels[124] = 5036707500L;
        levels[125] = 5302965000L;
        levels[126] = 5579172500L;
        levels[127] = 5865530000L;
        levels[128] = 6162237500L;
        levels[129] = 6469495000L;
        levels[130] = 6787502500L;
        levels[131] = 7116460000L;
        levels[132] = 7456567500L;
        levels[133] = 7808025000L;
        levels[134] = 8171032500L;
        levels[135] = 8545790000L;
        levels[136] = 8932497500L;
        levels[137] = 9331355000L;
        levels[138] = 9742562500L;
        levels[139] = 10166320000L;
        levels[140] = 10602827500L;
        levels[141] = 11052285000L;
        levels[142] = 11514892500L;
        levels[143] = 11990850000L;
        levels[144] = 12480357500L;
        levels[145] = 12983615000L;
        levels[146] = 13500822500L;
        levels[147] = 14032180000L;
        levels[148] = 14577887500L;
        levels[149] = 15138145000L;
        levels[150] = 15713152500L;
        levels[151] = 16303110000L;
        levels[152] = 16908217500L;
        // The last index is 153, so the table has 154 entries and GetLevel can return up to 154.
        levels[153] = 17528675000L;
    }

    public Exp() {
        this.exp = 0 ;
        publisher = new Publisher();
    }

    /**
     * Persists under "exp-value"; Set and Add call it before notifying.
     */
    private void Save() {
        Cuc.Prefs().PutLong("exp-value", exp);
    }

    /**
     * Unlike Add, stores the value without clamping it to zero.
     */
    public void Set(long _exp) {
        exp = _exp;
        Save();
        publisher.Notify();
    }

    /**
     * A negative diff that would drop the total below zero leaves it at 0; for example, 100 +
     * (-250) gives 0.
     */
    public void Add(long _diff) {
        exp += _diff;
        if (exp < 0) exp = 0;
        Save();
        publisher.Notify();
    }

    public long Get() {
        return this.exp;
    }

    public void Subscribe(Publisher.Notification _notif) {
        this.publisher.Subscribe(_notif);
    }

    /**
     * Linear scan for the first threshold strictly above exp. For exp 0, levels[0] is 0 and not
     * greater, while levels[1] is 250, so the level is 1. For exp 300 the scan stops at levels[2]
     * = 1000, giving level 2. A total at or past levels[153] returns 154.
     */
    public int GetLevel() {
        int lvl;

        for (lvl = 0; lvl < levels.length; lvl++) {
            if (exp < levels[lvl])
                return lvl;
        }

        return levels.length;
    }

    /**
     * Width of the current level band: for level 2 it is levels[2] - levels[1] = 1000 - 250 = 750.
     * At level 154 both lookups clamp to the last entry, giving 0.
     */
    public long GetDiffLevelExp() {
        int lvl = GetLevel();
        return GetLevelExp(lvl) - GetLevelExp(lvl - 1);
    }

    /**
     * Out-of-range indexes, such as 154 after the last level, fall back to the last threshold.
     */
    private long GetLevelExp(int level) {
        if (level >= 0 && level < levels.length)
            return levels[level];

        return levels[levels.length - 1];
    }

    /**
     * Experience still missing for the next level: for exp 300 it is 1000 - 300 = 700.
     */
    public long GetNextExp() {
        int lvl = GetLevel();
        return GetLevelExp(lvl) - exp;
    }

    /**
     * Fraction of the current band already earned, from 0 to 1: for exp 300 it is 1 - 700 / 750,
     * about 0.067. The zero check avoids dividing by the empty band past the last level.
     */
    public float ExpProgress() {
        if (GetDiffLevelExp() == 0) return 1f; // last level reached
        return 1f - (float) GetNextExp() / GetDiffLevelExp();
    }
}
