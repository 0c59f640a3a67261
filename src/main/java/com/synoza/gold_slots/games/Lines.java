/*
 * Keeps the 20 paylines of a slot screen: it shows the first N lines with their number sprites,
 * flashes all active lines for a short time, and runs a cycling display of winning lines. Winning
 * results are written as fixed-size int records into linesForShow, with a STOP type marking the
 * end. Call ResetLinesForShow first, then AddLineForShow or the Start/Add/FinishAddSymbolsForShow
 * trio for each result, then ShowPrizeLines. From then on, Update moves to the next record every
 * PRIZE_SHOW_TIME, hiding the matching slot symbols and adding animations and squares. On reaching
 * STOP it fires linesShowEnd and starts over. StopShowPrizeLines restores the normal line view.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * The line sprites live in linesLayer, which is not a child of this container; only numbersLayer
 * and pauseItem are. Callers get linesLayer through GetLinesLayer.
 */
public class Lines extends ItemsContainer {
	public static final int LINES_NUM = 20;
	
	/**
	 * Turns a 0–255 channel value into the 0–1 float range that Color expects.
	 */
	private static float toColorComponent(float value) {
		return value / 255f;
	}
	
	private static final Color scattersColor = new Color(toColorComponent(255), toColorComponent(237), toColorComponent(0), 1.0f);
	private static final Color bonusColor = new Color(toColorComponent(255), toColorComponent(237), toColorComponent(0), 1.0f);
	/**
	 * One color per line index, used both for the line itself and, in ShowCurrentPrizeLine, for
	 * the symbols and squares of a LINE record.
	 */
	private static final Color[] colors = new Color[]{
		new Color(toColorComponent(0), toColorComponent(204), toColorComponent(255), 1),
		new Color(toColorComponent(255), toColorComponent(102), toColorComponent(0), 1),
		new Color(toColorComponent(51), toColorComponent(102), toColorComponent(153), 1),
		new Color(toColorComponent(102), toColorComponent(153), toColorComponent(153), 1),
		new Color(toColorComponent(204), toColorComponent(102), toColorComponent(204), 1),
		new Color(toColorComponent(153), toColorComponent(102), toColorComponent(51), 1),
		new Color(toColorComponent(153), toColorComponent(153), toColorComponent(255), 1),
		new Color(toColorComponent(153), toColorComponent(204), toColorComponent(51), 1),
		new Color(toColorComponent(255), toColorComponent(153), toColorComponent(51), 1),
		new Color(toColorComponent(255), toColorComponent(153), toColorComponent(175), 1),
		new Color(toColorComponent(153), toColorComponent(153), toColorComponent(102), 1),
		new Color(toColorComponent(237), toColorComponent(183), toColorComponent(121), 1),
		new Color(toColorComponent(204), toColorComponent(51), toColorComponent(153), 1),
		new Color(toColorComponent(255), toColorComponent(204), toColorComponent(0), 1),
		new Color(toColorComponent(155), toColorComponent(185), toColorComponent(250), 1),
		new Color(toColorComponent(255), toColorComponent(0), toColorComponent(0), 1),
		new Color(toColorComponent(204), toColorComponent(102), toColorComponent(51), 1),
		new Color(toColorComponent(51), toColorComponent(204), toColorComponent(153), 1),
		new Color(toColorComponent(2), toColorComponent(145), toColorComponent(16), 1),
		new Color(toColorComponent(153), toColorComponent(0), toColorComponent(255), 1)
	};
	
	/**
	 * Entry i is passed as the first array to the Line built for line index i; it holds x,y pairs
	 * in order of increasing x.
	 */
	private static final float[][] coords = new float[][]{
		new float[]{17, 91, 341, 91},
		new float[]{17,138, 341, 138},
		new float[]{17, 30, 341, 30},
		new float[]{22, 85, 68, 85, 118, 130, 245, 130, 295, 85, 346, 85},
		new float[]{17, 75, 68, 75, 118, 33, 245, 33, 295, 75, 341, 75},
		new float[]{22, 130, 68, 130, 181, 10, 295, 130, 346, 130},
		new float[]{22, 22, 68, 22, 181, 142, 295, 22, 346, 22},
		new float[]{17, 152, 128, 152, 181, 95, 228, 152, 341, 152},
		new float[]{17, 43, 128, 43, 181, 103, 227, 43, 341, 43},
		new float[]{22, 70, 68, 70, 125, 120, 181, 70, 228, 120, 285, 70, 346, 70},
		new float[]{17, 103, 68, 98, 135, 22, 181, 85, 228, 22, 285, 98, 341, 98},
		new float[]{22, 145, 75, 145, 110, 100, 245, 100, 290, 145, 346, 145},
		new float[]{22, 37, 75, 37, 110, 65, 245, 65, 290, 37, 346, 37},
		new float[]{17, 120, 77, 120, 122, 70, 181, 120, 245, 70, 287, 120, 341, 120},
		new float[]{17, 12, 75, 12, 120, 60, 181, 18, 243, 60, 283, 12, 341, 12},
		new float[]{22, 103, 50, 103, 118, 20, 240, 145, 303, 103, 346, 103},
		new float[]{17, 62, 50, 62, 120, 145, 240, 11, 303, 62, 341, 62},
		new float[]{22, 115, 47, 115, 105, 10, 181, 150, 258, 10, 320, 115, 346, 115},
		new float[]{22, 7, 47, 7, 105, 142, 181, 5, 258, 142, 320, 7, 346, 7},
		new float[]{22, 65, 195, 65, 245, 120, 305, 65, 346, 60},
	};
	
	/**
	 * Entry i is passed as the second array to Line i; each holds five x,y pairs.
	 */
	private static float[][] dots = new float[][]{
		new float[]{52, 92, 115, 92, 179, 92, 243, 92, 307, 92},
		new float[]{52, 139, 115, 139, 179, 139, 243, 139, 307, 139},
		new float[]{52, 32, 115, 32, 179, 32, 243, 32, 307, 32},
		new float[]{50, 87, 119, 132, 180, 132, 243, 132, 312, 87},
		new float[]{50, 77, 119, 35, 180, 35, 243, 35, 312, 77},
		new float[]{67, 132, 110, 86, 181, 13, 251, 86, 294, 132},
		new float[]{67, 24, 126, 86, 181, 144, 236, 86, 294, 24},
		new float[]{60, 154, 127, 154, 181, 97, 228, 154, 301, 154},
		new float[]{60, 45, 128, 45, 181, 105, 227, 45, 300, 45},
		new float[]{60, 72, 125, 122, 181, 72, 228, 122, 293, 72},
		new float[]{60, 100, 135, 24, 181, 87, 228, 24, 299, 100},
		new float[]{60, 147, 120, 102, 177, 102, 237, 102, 299, 147},
		new float[]{47, 39, 110, 67, 183, 67, 235, 67, 314, 39},
		new float[]{45, 122, 122, 72, 181, 122, 245, 72, 299, 122},
		new float[]{45, 14, 120, 62, 181, 20, 243, 62, 299, 14},
		new float[]{40, 105, 118, 22, 169, 74, 240, 147, 303, 105},
		new float[]{50, 64, 120, 147, 175, 86, 240, 13, 303, 64},
		new float[]{47, 117, 105, 12, 181, 152, 258, 12, 320, 117},
		new float[]{47, 9, 105, 144, 181, 7, 258, 144, 320, 9},
		new float[]{40, 66, 115, 66, 195, 66, 245, 122, 305, 66}
	};
	
	/**
	 * Number of selected lines, kept in 1..LINES_NUM by CheckLinesNum.
	 */
	private int currentLinesNum = 1;
	private Line[] lines = new Line[LINES_NUM];
	/**
	 * Indexed in load order: 0–9 are sprites num-1..num-10 in the left column, 10–19 are
	 * num-11..num-20 in the right column.
	 */
	private StaticItem[] numbers = new StaticItem[LINES_NUM];
	private ItemsContainer linesLayer = new ItemsContainer();
	private ItemsContainer numbersLayer = new ItemsContainer();
	/**
	 * Seconds a plain ShowLines display stays up, and seconds each prize record stays on screen.
	 */
	private final float SHOW_TIME = 1.5f;
	private final float PRIZE_SHOW_TIME = 2f;
	private float prizeShowTime;
	private float showTime;
	private boolean showPrizeLines = false;
	private final int LFS_RECORD_SIZE = 7; // 0 - тип записи, 1 - номер линии, 2-6 - символы
	/**
	 * Room for 40 records of LFS_RECORD_SIZE ints each, 280 in total. Iteration stops at the first
	 * record whose type slot is STOP.
	 */
	private int[] linesForShow = new int[LFS_RECORD_SIZE*40];
	private int currentLineForShow = 0;
	
	private int[] numbersMap = new int[] { 5, 8, 1,  15,  4,  18, 11,  9,  2,  14,  6,  19,  12,  7, 0,  16,  3,  17,  10,  13,  };
	
	private PrizeSymbols prizeSymbols;
	private String packName;
	private float rightColumnOffset;
	private float leftYOffset;
	private float rightYOffset;
	private float yStep;
	private ItemCallback linesShowEnd;
	private LinePatterns patterns;
	private Hashtable<Character, Animation> animations;
	private Slot slot;
	
	private PrizeSquares prizeSquares;
	private PauseItem pauseItem;
	int previousPrizeLine = -1;
	private int linesForShowNum = 0;
	/**
	 * Set once the prize display has wrapped past STOP, so the winning sound plays only on the
	 * first pass.
	 */
	private boolean oneLoop = false;
	
	private ItemCallback nullLinesCallback;
	
	
	public Lines(PrizeSymbols symbols, String packName, float rightColumnOffset, float leftYOffset, float rightYOffset, 
			float yStep, ItemCallback linesShowEnd, LinePatterns patterns, Hashtable<Character, Animation> animations, Slot slot) {
		this.prizeSymbols = symbols;
		this.packName = packName;
		this.rightColumnOffset = rightColumnOffset;
		this.leftYOffset = leftYOffset;
		this.rightYOffset = rightYOffset;
		this.yStep = yStep;
		this.linesShowEnd = linesShowEnd;
		this.patterns = patterns;
		this.animations = animations;
		this.slot = slot;
		
		// Must run before the line loop, because UpdateLines later reads numbers[] through
		// numbersMap.
		InitNumbers();
		prizeSquares = new PrizeSquares();
		
		for(int i=0; i<LINES_NUM; ++i) {
			lines[i] = new Line(coords[i], dots[i], colors[i], prizeSquares);
			linesLayer.AddItem(lines[i]);
		}
		
		pauseItem = new PauseItem();
		
		this.AddItem(numbersLayer);
		linesLayer.AddItem(prizeSquares);
		this.AddItem(pauseItem);
		// Only currentLinesNum matters at this point; every Line starts in the layer, and
		// visibility is filtered again by UpdateLines.
		linesLayer.visible = false; // Убираем линии при инициализации
		
		// Built once and passed to pauseItem when a result has no winning records.
		nullLinesCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				Lines.this.AfterNullLines();
			}
		};
	}	
	
	/**
	 * Wraps rather than clamps: 0 becomes 20 and 21 becomes 1. A direct SetLinesNum(25) also lands
	 * on 1.
	 */
	private void CheckLinesNum() {
		if(currentLinesNum < 1) currentLinesNum = LINES_NUM;
		if(currentLinesNum > LINES_NUM) currentLinesNum = 1;
	}
	
	// Показывает, активна ли данная линия
	public boolean IsLineActive(int line) {
		// Reads the Line's visible flag. During a prize display this reflects the line being
		// shown, not the player's selection.
		return lines[line].visible;
	}
	
	/**
	 * Wrapped by CheckLinesNum and applied to the sprites at once.
	 */
	public void SetLinesNum(int linesNum) {
		currentLinesNum = linesNum;
		CheckLinesNum();
		UpdateLines();
	}
	
	public void IncLinesNum() {
		currentLinesNum++;
		CheckLinesNum();
		UpdateLines();
	}
	
	public void DecLinesNum() {
		currentLinesNum--;
		CheckLinesNum();
		UpdateLines();
	}
	
	private void UpdateLines() {
		for(int i=0; i<lines.length; ++i) {
			if(i < currentLinesNum) {
				lines[i].visible = true;
				numbers[numbersMap[i]].visible = true;
			} else {
				lines[i].visible = false;
				numbers[numbersMap[i]].visible = false;
			}
		}
	}
	
	public int LinesNum() {
		return currentLinesNum;
	}
	
	/**
	 * Loads two sprites per line, with third argument 1 and 2. Only the first is kept in numbers[]
	 * and toggled; the second stays visible.
	 */
	private void InitNumbers() {
		float offsetY = 0;
		float offsetX = 0;
		boolean left = true;
		for(int i=0; i<LINES_NUM; ++i) {
			// Загружаем левые, потом правые
			numbers[i] = new StaticItem(Cuc.Resources().GetSprite("slot", "num-" + (i + 1), 1));
			// Both sprites share the same x and y, so the pair sits in one spot.
			StaticItem number2 = new StaticItem(Cuc.Resources().GetSprite("slot", "num-" + (i + 1), 2));
			numbers[i].x = offsetX;
			number2.x = offsetX;
			if(left) {
				numbers[i].y = number2.y = leftYOffset + offsetY;
			} else {
				numbers[i].y = number2.y = rightYOffset + offsetY;
			}
			// Each line adds two items, so numbersLayer ends with 40 items in pair order.
			numbersLayer.AddItem(number2);
			numbersLayer.AddItem(numbers[i]);
			offsetY += yStep;
			// After the tenth sprite the column switches: x moves to rightColumnOffset and y
			// restarts. For i=12, y = rightYOffset + 2*yStep.
			if(i == 9) {
				offsetX = rightColumnOffset;
				offsetY = 0;
				left = false;
			}
		}
	}

	// Задаёт X для левой и правой колонок номеров
	public void SetNumbersX(float lx, float rx) {
		// Relies on the order set by InitNumbers. Items 0–19 are the ten left-column pairs, so any
		// index above 19 belongs to the right column.
		Iterator<Item> iterator = numbersLayer.GetItems();
		int i = 0;
		while(iterator.hasNext()) {
			Item num = iterator.next();
			if(i > LINES_NUM - 1) {
				num.x = rx;
			} else {
				num.x = lx;
			}
			i++;
		}
	}
	
	// Показать линии на время SHOW_TIME
	public void ShowLines() {
		// UpdateShowLines counts this down and hides the layer when it reaches zero; that only
		// happens while no prize display is running.
		showTime = SHOW_TIME;
		linesLayer.visible = true;
	}
	
	@Override
	public void Update(float dt) {
		super.Update(dt);
		
		// The two modes are exclusive: while prize lines are showing, the ShowLines timer does not
		// count down.
		if(showPrizeLines) UpdateShowPrizeLines(dt);
		else UpdateShowLines(dt);
	}
	
	private void ShowCurrentPrizeLine()
	{
		// Reads the record at currentLineForShow: [type, line number, then one symbol position per
		// wheel, or -1 for none].
		int lineType = linesForShow[currentLineForShow];
		boolean end = (lineType == LineType.STOP);
		boolean scatter = (lineType == LineType.SYMBOLS ? true : false);
		int lineNum = linesForShow[currentLineForShow + 1];
		
		if(lineNum != previousPrizeLine && !end)
			slot.UnhideAllSymbols();
			
		// A SYMBOLS record always starts with every symbol unhidden, so only its own symbols end
		// up hidden.
		if(scatter)
			slot.UnhideAllSymbols();
		
		// The STOP record ends one pass. Setting prizeShowTime to 0 replaces the PRIZE_SHOW_TIME
		// that UpdateShowPrizeLines just stored, so the next Update shows record 0 again straight
		// away.
		if(end)
		{
			prizeShowTime = 0f;
			currentLineForShow = 0;
			oneLoop = true;
			linesShowEnd.Event(0);
			return;
		}
		
		// A single-record call from ShowPrizeLines gets here with the layer still hidden, so it is
		// switched on here.
		linesLayer.visible = true;
		
		prizeSymbols.Reset();
		prizeSquares.Reset();
		
		// будем добавлять все символы
		char symbols[][] = patterns.GetSymbols();
		for(int wheel=0; wheel < Slot.WHEELS_NUM; wheel++)
		{
			// Symbol positions start at offset 2. Negative entries mark wheels not in the win and
			// are skipped.
			int symbol = linesForShow[currentLineForShow + 2 + wheel];
			if(symbol >= 0)
			{
				char sym = symbols[wheel][symbol];
				Color SymbolColor;
				// LINE records take the line's own color, BONUS takes bonusColor, and any other
				// type takes scattersColor.
				if(lineType == LineType.LINE) SymbolColor = colors[lineNum];
				else if(lineType == LineType.BONUS) SymbolColor = bonusColor;
				else SymbolColor = scattersColor;
				float sx = slot.GetSymbolX(wheel, symbol), sy = slot.GetSymbolY(wheel, symbol);
				// The reel symbol is hidden so the animation drawn by prizeSymbols at the same
				// spot replaces it.
				slot.HideSymbol(wheel, symbol);
				prizeSymbols.AddAnim(animations.get(sym), sx, sy, SymbolColor);
				prizeSquares.AddSquare(sx, sy, SymbolColor);
			}
		}
		
		// Shows only this line. A negative number, as for a scatter record, hides all lines.
		SetLineVisible(lineNum);
		if(!oneLoop)
			Cuc.Resources().PlaySound("winning-lines");
		
		// Moves on to the next record for the next tick.
		currentLineForShow += LFS_RECORD_SIZE;		
	}
	
	/**
	 * Overview used when there is more than one record: it turns on every winning line and
	 * animates the scatter symbols, but adds no squares and hides no reel symbols.
	 */
	private void ShowAllPrizeLines() {
		SetLineVisible(-1); // отключаем все линии, потом подключим только нужные
		linesLayer.visible = true; // включаем слои, которые отвечают за линии
		
		char symbols[][] = patterns.GetSymbols();
		prizeSymbols.Reset();
		prizeSquares.Reset();
		int i = 0;
		// Needs a STOP type after the last record, which ResetLinesForShow supplies.
		while(linesForShow[i] != LineType.STOP) {
			boolean scatter = (linesForShow[i] == LineType.SYMBOLS ? true : false);
			int lineNum = linesForShow[i + 1];
			
			if(scatter)
			{
				for(int wheel=0; wheel < Slot.WHEELS_NUM; wheel++)
				{
					int symbol = linesForShow[i + 2 + wheel];
					if(symbol >= 0)
						prizeSymbols.AddAnim(animations.get(symbols[wheel][symbol]), slot.GetSymbolX(wheel, symbol), slot.GetSymbolY(wheel, symbol), scattersColor);
				}
			}
			else if(lineNum >= 0)
			{
				lines[lineNum].visible = true;
			}
			i += LFS_RECORD_SIZE;
		}
	}
	
	private void UpdateShowPrizeLines(float dt) {
		// When the timer expires it is reloaded before ShowCurrentPrizeLine runs, so each record
		// stays up for PRIZE_SHOW_TIME seconds.
		prizeShowTime -= dt;
		if(prizeShowTime <= 0) {
			prizeShowTime = PRIZE_SHOW_TIME;
			ShowCurrentPrizeLine();
		}
	}
	
	/**
	 * Any negative argument hides every line. A value of 0 or more shows that one line only.
	 */
	private void SetLineVisible(int line) {
		if(line >= 0) {
			for(int i=0; i<lines.length; ++i) {
				if(i == line) lines[i].visible = true;
				else lines[i].visible = false;
			}
		} else {
			for(int i=0; i<lines.length; ++i) lines[i].visible = false;
		}
	}
	
	private void UpdateShowLines(float dt) {
		if(showTime > 0) {
			showTime -= dt;
			if(showTime <= 0) {
				linesLayer.visible = false;
			}
		}
	}
	
	/**
	 * Only delegates; the lines layer is not drawn here because it is not a child.
	 */
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		super.Draw(spriteBatch, x, y);
	}
	
	/**
	 * Clears the counters and writes STOP into the type slot of every record, so whatever follows
	 * the last record added reads as STOP. Symbol slots keep their old contents.
	 */
	public void ResetLinesForShow()
	{
		currentLineForShow = 0;
		linesForShowNum = 0;
		for(int i = 0; i < linesForShow.length; i+= LFS_RECORD_SIZE) linesForShow[i] = LineType.STOP;
	}
	
	public void AddLineForShow(int numberOfLine, int sameSymbols, boolean isBonus){
		linesForShowNum++;
		
		if(isBonus)
			linesForShow[currentLineForShow] = LineType.BONUS; // В этом режиме - бонус
		else
			linesForShow[currentLineForShow] = LineType.LINE; // В этом режиме - линия
		
		linesForShow[currentLineForShow + 1] = numberOfLine;
		for(int j=0; j<Slot.WHEELS_NUM; ++j) {
			if(j < sameSymbols) {
				int symbolPos = patterns.GetPattern(numberOfLine, j);
				linesForShow[currentLineForShow + 2 + j] = symbolPos;
			}
			else linesForShow[currentLineForShow + 2 + j] = -1;
		}
		// The write cursor is the same currentLineForShow used by the display, which
		// ShowPrizeLines sets back to 0.
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	public int GetLinesForShowNum()
	{
		return linesForShowNum;
	}
	
	/**
	 * Opens a scatter record without moving the cursor. AddSymbolForShow fills its wheel slots and
	 * FinishAddSymbolsForShow closes it. Wheels never written keep earlier buffer contents.
	 */
	public void StartAddSymbolsForShow()
	{
		linesForShow[currentLineForShow] = LineType.SYMBOLS;
		linesForShow[currentLineForShow + 1] = LineType.NOT_LINE;
	}
	
	public void AddSymbolForShow(int wheel, int symbolPos)
	{
		linesForShow[currentLineForShow + 2 + wheel] = symbolPos;
	}
	
	/**
	 * Counts the scatter record and moves the cursor past it.
	 */
	public void FinishAddSymbolsForShow()
	{
		linesForShowNum++;
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	/**
	 * Starts the prize display from record 0 with a fresh timer.
	 */
	public void ShowPrizeLines() {
		previousPrizeLine = -1;
		currentLineForShow = 0;
		prizeShowTime =	PRIZE_SHOW_TIME;
		showPrizeLines = true;
		oneLoop = false;
		// With no wins, linesShowEnd is fired after the pause item's 1500 delay rather than
		// cycling any records.
		if(linesForShowNum == 0)
		{
			pauseItem.Pause(1500, nullLinesCallback);
		}
		else
		{
			// With several records an overview is shown first, and record 0 follows on the first
			// timer expiry. A single record is shown at once.
			if(linesForShowNum > 1) ShowAllPrizeLines();
			else ShowCurrentPrizeLine();
		}
	}
	
	private void AfterNullLines()
	{
		linesShowEnd.Event(0);
	}
	
	/**
	 * Unhides the reel symbols, clears highlights, and restores line visibility from the selected
	 * line count before hiding the layer.
	 */
	public void StopShowPrizeLines() {
		slot.UnhideAllSymbols();
		prizeSymbols.Reset();
		prizeSquares.Reset();
		showPrizeLines = false;
		UpdateLines();
		linesLayer.visible = false;
	}
	
	public void ResetPrizeSymbols() {
		prizeSymbols.Reset();
		prizeSquares.Reset();
	}
	
	/**
	 * Copies this container's position into linesLayer on each call, so the layer drawn by the
	 * caller stays aligned.
	 */
	public ItemsContainer GetLinesLayer() {
		linesLayer.x = x;
		linesLayer.y = y;
		return linesLayer;
	}
}
