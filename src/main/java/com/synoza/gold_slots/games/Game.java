/*
 * Runs one slot-machine screen: Init builds the reels, lines, layers and symbol maps, and AddPanel
 * must come after it because it uses the help layer, the panel layer and the double game that Init
 * sets up. A spin goes through StartRotation, which charges the total bet unless free spins are
 * active. FinishRotation then reads the reel symbols, scores the active lines and scatters, and
 * updates the panel. The Lines callback LinesShowEnd picks the next step: the bonus game, the next
 * free spin or the next auto spin. The last win waits in totalPrize until the next spin, Back, or
 * a return from the bonus or double game credits it. The free-spin count is saved in preferences
 * under keys that include appId.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.patterns.LinePatterns;
import com.synoza.gold_slots.games.patterns.ScattersPattern;
import com.synoza.gold_slots.help.Help;
import com.synoza.gold_slots.lobby.GameIconsList;
import com.synoza.gold_slots.lobby.panels.GeneralPanel;
import com.synoza.gold_slots.lobby.panels.IGeneralPanel;
import com.synoza.gold_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.gold_slots.lobby.windows.NewLevelWindow;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Hashtable;

// Основной класс слот-игры

public class Game extends Scene implements ISlotButtons {
    private StaticItem back, fg, skin;
    private ItemsContainer generalPanelLayer;
    private LinePatterns linePatterns; // шаблоны выигрышей на линиях
    protected Lines lines; // линии
    protected Slot slot; // слот
    private Help help; // хелп
    private ItemsContainer helpLayer; // слой с хелпом (слоты)
    protected float[] topPanelCoords = {165f, 4f, 15f, 0, 127f, 2f}; // координаты вывода результатов вверху
    private GameIconsList gamesList; // список картинок для всех игр
    private String appId = "";
    /**
     * Maps each symbol char to its resting image. AddSymbol fills it, and Init hands it to Slot,
     * so symbols must be registered before Slot is built.
     */
    private final Hashtable<Character, StaticItem> SYMBOLS = new Hashtable<Character, StaticItem>(); // статические картинки
    private final Hashtable<Character, Animation> ANIMATIONS = new Hashtable<Character, Animation>(); // анимации

    // ставки
    private Bets bets = new Bets();

    /**
     * Holds one row per wheel, and Init gives each row 3 cells. FinishRotation refills it, and the
     * same arrays are shared with both pattern checkers.
     */
    private char[][] currentSymbols = new char[Slot.WHEELS_NUM][]; // текущие символы на барабанах
    private IDoubleGame doubleGame; // игра - удвоить
    private IBonusGame bonusGame; // бонусная игра
    private boolean autoMode = false; // включен ли автоматический режим
    /**
     * CheckLines overwrites bonusLine for each active line until a bonus is found, so it only
     * means something while showBonus is true.
     */
    private int bonusLine, bonusCombination; // где произошла бонусная комбинация (номер линии + символ)
    private int maxSymbolsCount; // максимальное кол-во символов в выигрышной комбинации
    /**
     * Holds the win of the last spin that has not yet been added to the player's money.
     */
    private long totalPrize = 0; // общий выигрыш в игре
    private boolean showBonus = false; // нужно показать бонус (пришли на экран нужные символы)
    private GeneralPanel generalPanel; // основная панель снизу
    /**
     * CheckLines sets this back to true on every spin, so LinesShowEnd acts at most once per spin
     * even if the callback fires again.
     */
    private boolean linesShowEndFirstTime = true; // первый раз или нет (чтобы колбэк отрабатывался только один раз)
    /**
     * Counts the free spins left. SaveFreeSpins stores it on every change so RestoreFreeSpins can
     * resume them.
     */
    private int freeSpins = 0; // фриспины
    private int addFreeSpinsNumbers; // кол-во фриспинов, добавляемое при выпадении фриспинов
    private ScattersPattern freeSpinsPattern; // для проверки количества скаттеров для фриспинов
    private NewLevelWindow newLevelWindow = new NewLevelWindow(); // окно при переходе на новый уровень
    private FreeSpinsInfoWindow freeSpinsInfoWindow = new FreeSpinsInfoWindow(); // окно о том, сколько выиграно в фриспинах
    // выигрыш в фриспинах всего
    // +freeSpinsTotalPrizeNotMul - суммы выигрышей от скаттеров (для них множитель не действует)
    private long freeSpinsTotalPrize = 0, freeSpinsTotalPrizeNotMul = 0;
    private boolean freeSpinsMode = false; // активен ли режим фриспинов
    private int freeSpinsNum = 0; // на каком номере фриспина находимся
    /**
     * Multiplies line wins during free spins only; scatter wins never get it.
     */
    private int freeSpinsMulRatio = 1; // множитель для фриспинов

    /**
     * Clears the help layer and lets the InitHelp hook fill it before the help object is stored.
     * The layer stays hidden until requested, and the double game gets it as its help container.
     */
    public void AddPanel(GeneralPanel panel, GameIconsList list, Help help) { // добавить основную панель
        generalPanel = panel;
        gamesList = list;
        generalPanel.Reset();
        helpLayer.ClearItems();
        InitHelp(help);
        this.help = help;
        helpLayer.visible = false;
        doubleGame.SetHelp(helpLayer);
        generalPanel.SetBottomPanelVisiblity(true);
        generalPanelLayer.AddItem(panel);
        AfterAddPanel();
    }

    public Game SetAppId(String id) {
        appId = id;
        return this;
    }

    public String GetAppId() {
        return appId;
    }

    public IGeneralPanel GetGeneralPanel() {
        return generalPanel;
    }

    /**
     * Credits any pending win before leaving, so a win that was not collected is not lost. It then
     * resets the panel and hides its bottom part. Returns true.
     */
    public boolean Back() {
        if (totalPrize > 0) {
            Cuc.GetData().money.Add(totalPrize);
            totalPrize = 0;
        }
        Cuc.Resources().StopSound("spin_start");
        Cuc.GetLobby().AfterBackFromGame();
        generalPanel.Reset();
        generalPanel.SetBottomPanelVisiblity(false);
        Cuc.ChangeCamera(Camera.STRETCHED);
        gamesList.ResetIconsScale();
        return true;
    }

    /**
     * Must run before AddPanel. Calling InitAnimations first fills SYMBOLS and ANIMATIONS before
     * Slot and Lines receive them.
     */
    protected void Init(int addFreeSpinsNumber, LinePatterns linePatterns, String[] symbols, IDoubleGame doubleGame, IBonusGame bonusGame, String packName, float numbersOffset, float leftNumbersYOffset, float rightNumbersYOffset, int freeSpinsMulRatio) {
        addFreeSpinsNumbers = addFreeSpinsNumber;
        this.freeSpinsMulRatio = freeSpinsMulRatio;
        InitAnimations();
        for (int i = 0; i < currentSymbols.length; i ++) {
            currentSymbols[i] = new char[3];
        }
        this.linePatterns = linePatterns; // шаблоны
        back = RH.Static("slot", "background"); // фон
        fg = RH.Static("slot", "foreground"); // передний план
        skin = RH.Static(packName, "skin"); // обрамление всего слота
        generalPanelLayer = new ItemsContainer(); // основная панель
        slot = new Slot(this, symbols, SYMBOLS, 55.2f, 63.9f); // сам слот
        helpLayer = new ItemsContainer();
        PrizeSymbols prizeSymbols = new PrizeSymbols(); // вывод призовых символов поверх слота
        lines = new Lines(prizeSymbols, "general", numbersOffset, leftNumbersYOffset, rightNumbersYOffset, 15.5f, new ItemCallback() {
            @Override
            public void Event(long param) {
                LinesShowEnd();
            }
        }, linePatterns, ANIMATIONS, slot);
        // The left side reuses the same "side" image, mirrored horizontally, and with its origin
        // at 0,0.
        Sprite leftSideSprite = RH.Sprite(packName, "side");
        leftSideSprite.setOrigin(0, 0);
        leftSideSprite.flip(true, false);
        StaticItem leftSide = new StaticItem(leftSideSprite);
        StaticItem rightSide = RH.Static(packName, "side");
        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(slot);
        AddItem(fg);
        AddItem(lines);
        AddItem(generalPanelLayer);
        lines.x = -1.5f;
        lines.y = 42f;
        AddItem(lines.GetLinesLayer()); // нумерация линий
        AddItem(prizeSymbols); // выигранные символы поверх всего (если они были)
        AddItem(helpLayer);
        helpLayer.visible = false;
        slot.x = 27f;
        slot.y = 44f;
        // A new game starts with one active line.
        lines.SetLinesNum(1);
        // The free-spin check counts the 's' symbol.
        freeSpinsPattern = new ScattersPattern('s');
        this.doubleGame = doubleGame;
        this.bonusGame = bonusGame;
        lines.SetNumbersX(6f, 345f);
        // The left side sits just left of x = 0 and the right side starts at the base screen
        // width, so the two flank the screen.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = Params.BASE_SCREEN.w;
    }

    public void AfterAddPanel() { // выполнить дополнительные действия после добавления основной панели
        UpdateBetField();
        UpdateLinesField();
    }

    /**
     * Subclasses override this to register their symbols through AddSymbol. It runs at the start
     * of Init, before Slot exists.
     */
    protected void InitAnimations() { // для отдельных классов
    }

    /**
     * The given frame of the symbol's animation becomes its resting image. Registering the same
     * char again replaces both map entries.
     */
    protected void AddSymbol(char sym, String pack, int frame, AnimationRes anim, float fps) {
        Animation animation = new Animation(Cuc.Resources().GetAnimation(pack, anim));
        animation.SetFPS(fps);
        StaticItem staticAnim = new StaticItem(animation.GetFrame(frame));
        SYMBOLS.put(sym, staticAnim);
        ANIMATIONS.put(sym, animation);
    }

    protected Animation GetAnimation(char sym) {
        return ANIMATIONS.get(sym);
    }

    public void StartRotation() {
        helpLayer.visible = false;
        // The total bet is the bet times the active lines, for example 5 × 10 = 50.
        int credits = GetTotalBet();
        GetGeneralPanel().ShowDoubleButton(false);
        // A pending win is credited before the new bet is charged, so it counts toward the money
        // check below.
        if (totalPrize > 0) {
            // добавить выигрыш к деньгам игрока
            Cuc.GetData().money.Add(totalPrize);
            totalPrize = 0;
            generalPanel.SetTotalPrizeValue(0);
        }
        UpdateBetField();

        // если фриспины, то списания нет
        if (!freeSpinsMode) {
            // The level is read before experience is added, so ProcessNewLevel can see whether
            // this spin's credits crossed a level.
            if (Cuc.GetData().money.Check(credits)) {
                int prevLevel = Cuc.GetData().exp.GetLevel();
                // вращать
                Cuc.Resources().PlaySound("spin_start");
                // убрать кредиты и добавить к опыту
                Cuc.GetData().money.Add(-credits);
                Cuc.GetData().exp.Add(credits);
                lines.StopShowPrizeLines(); // убрать прошлые линии
                slot.Start();
                GetGeneralPanel().EnableButtons(false);
                ProcessNewLevel(prevLevel);
            } else {
                GetGeneralPanel().EnableAutoButton(false);
                ToggleAutoMode(false);
                Cuc.Dialogs().ShowYesNoDialog(Strings.Get("not-enough-credits"), new ItemCallback() {
                    @Override
                    public void Event(long param) { // перейти на покупку
                        Cuc.Market().ShowProductsList();
                    }
                }, null);
            }
        } else {
            // Free spins charge nothing but still add the total bet as experience. They skip the
            // level check.
            Cuc.Resources().PlaySound("spin_start");
            Cuc.GetData().exp.Add(credits);
            lines.StopShowPrizeLines(); // убрать прошлые линии
            slot.Start();
            GetGeneralPanel().EnableButtons(false);
        }
    }

    /**
     * Compares the level after the bet's experience with the one before. The window shows the icon
     * of the first app whose Level equals the new level, taken from gamesList at the same index,
     * or no icon. The bonus is the level times 100, so reaching level 7 adds 700 credits.
     */
    private void ProcessNewLevel(int prevLevel) { // проверить на новый уровень
        int curLevel = Cuc.GetData().exp.GetLevel();
        if (curLevel > prevLevel) { // если на новый уровень зашли
            newLevelWindow.SetIcon(null);
            for (int i = 0; i < Apps.appList.length; i ++) {
                if (curLevel == Apps.appList[i].Level()) {
                    Sprite icon = gamesList.GetIcon(i).GetSprite();
                    newLevelWindow.SetIcon(icon);
                    break;
                }
            }
            int prize = curLevel * 100;
            Cuc.GetData().money.Add(prize);
            newLevelWindow.SetParams(curLevel, prize);
            Cuc.GetScreens().ShowWindow(newLevelWindow);
        }
    }

    /**
     * The prize is built in this order: line units times the bet, then times the free-spin
     * multiplier, then plus scatters. For example, 20 units × bet 2 = 40, × multiplier 3 = 120,
     * plus scatters 2 × total bet 20 = 40, gives 160. The compound assignment with the float
     * multiplier narrows the result back to long.
     */
    public void FinishRotation() {
        Cuc.Resources().StopSound("spin_start");
        slot.GetCurrentSymbols(currentSymbols);
        linePatterns.SetSymbols(currentSymbols);
        freeSpinsPattern.SetSymbols(currentSymbols);
        totalPrize = 0;
        float totalPrizeMul = 1f;
        if (freeSpinsMode) totalPrizeMul = freeSpinsMulRatio;
        totalPrize += CheckLines();
        long scattersPrize = linePatterns.CheckScatters(lines) * GetTotalBet();
        // проверка на фриспины
        boolean freeSpinsModeFirstTime = false;
        // Every spin with enough scatters adds addFreeSpinsNumbers, including spins made during
        // free spins. Only the first trigger resets the counters, seeds the unmultiplied total
        // with this spin's scatter win and turns auto mode off.
        if (freeSpinsPattern.FreeSpins()) {
            if (!freeSpinsMode) {
                freeSpinsModeFirstTime = true;
                freeSpinsMode = true;
                freeSpinsNum = 0;
                freeSpinsTotalPrizeNotMul = scattersPrize;
                GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul);
                autoMode = false;
                GetGeneralPanel().EnableAutoButton(false);
            }
            freeSpins += addFreeSpinsNumbers;
            SaveFreeSpins();
            GetGeneralPanel().SetFreeSpinsValue(freeSpins);
        }
        if (totalPrize > 0 || scattersPrize > 0) { // если есть выигрыш (на линиях или от скаттеров)
            totalPrize *= bets.Get();

            // The spin that triggers free spins is not counted in the free-spin totals. Later
            // spins add the bet-scaled line win before the multiplier, and the display applies the
            // multiplier to the whole total at once.
            if (freeSpinsMode && !freeSpinsModeFirstTime) {
                freeSpinsTotalPrizeNotMul += scattersPrize;
                freeSpinsTotalPrize += totalPrize;
            }

            totalPrize *= totalPrizeMul;
            // добавить таким образом выигрыш от скаттеров (он без множителя)
            totalPrize += scattersPrize;
            if (freeSpinsMode && !freeSpinsModeFirstTime) {
                GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul + freeSpinsTotalPrize * freeSpinsMulRatio);
            } else {
                GetGeneralPanel().SetTotalPrizeValue(totalPrize);
            }
            if (AllowedShowButtons()) GetGeneralPanel().ShowDoubleButton(true);
        }

        // On every free spin except the triggering one, the win is credited right away and
        // totalPrize becomes 0. The trigger spin's win stays pending instead.
        if (freeSpinsMode) {
            if (!freeSpinsModeFirstTime) freeSpinsNum ++;
            // если сейчас запустили фриспины - не списывать фриспин и не минусовать выигрыш
            if (!freeSpinsModeFirstTime) {
                // закинуть выигрыш в счет игрока
                Cuc.GetData().money.Add(totalPrize);
                totalPrize = 0;
            }

            // The mode ends once the count reaches 0, and the summary window is skipped if a bonus
            // is pending. Only freeSpinsTotalPrize is cleared here; the unmultiplied total is
            // reset on the next trigger.
            if (freeSpins == 0) {
                freeSpinsMode = false;
                if (freeSpinsTotalPrize + freeSpinsTotalPrizeNotMul > 0) {
                    if (!showBonus) {
                        freeSpinsInfoWindow.SetTotalPrize(freeSpinsNum, freeSpinsTotalPrizeNotMul, freeSpinsTotalPrize, freeSpinsMulRatio);
                        Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
                    }
                    freeSpinsTotalPrize = 0;
                }
            }
        }

        if (AllowedShowButtons())
            GetGeneralPanel().EnableButtons(true);

        // The bonus line is added for display with its flag set, on top of the winning lines
        // gathered by CheckLines.
        if (showBonus) {
            // нарисовать и показать линии
            lines.AddLineForShow(bonusLine, bonusCombination, true);
        }
        ShowPrizeLines();

        // показать расшаривание выигрыша
        if (totalPrize > 1000) {
            Cuc.GetLobby().GetShareWindow().Share_1000();
        } else if (totalPrize > 500) {
            Cuc.GetLobby().GetShareWindow().Share_500();
        } else if (maxSymbolsCount == 4) {
            Cuc.GetLobby().GetShareWindow().Share_4();
        } else if (maxSymbolsCount == 5) {
            Cuc.GetLobby().GetShareWindow().Share_5();
        }
    }

    /**
     * Manual buttons are allowed only when no bonus is pending, auto mode is off and no free spins
     * are running.
     */
    private boolean AllowedShowButtons() {
        return !showBonus && !autoMode && !freeSpinsMode;
    }

    /**
     * Each key ends with appId, so each game keeps its own count, bet index and line count, and
     * the free spins resume at the same stake.
     */
    private void SaveFreeSpins() {
        Cuc.Prefs().PutLong("free-spins-" + appId, freeSpins);
        Cuc.Prefs().PutLong("fs-bet-" + appId, bets.GetBetIdx());
        Cuc.Prefs().PutLong("fs-lines-" + appId, lines.LinesNum());
    }

    /**
     * A saved count above 0 restores the bet and lines and spins at once. One spin is taken off
     * first, as LinesShowEnd does before each free spin. If nothing is saved, the defaults are 0
     * spins and 1 line.
     */
    public void RestoreFreeSpins() {
        freeSpins = (int)Cuc.Prefs().GetLong("free-spins-" + appId, 0);
        if (freeSpins > 0) {
            freeSpins --;
            GetGeneralPanel().SetFreeSpinsValue(freeSpins);
            freeSpinsMode = true;
            bets.SetBetIdx((int)Cuc.Prefs().GetLong("fs-bet-" + appId, 0));
            lines.SetLinesNum((int)Cuc.Prefs().GetLong("fs-lines-" + appId, 1));
            SaveFreeSpins();
            UpdateBetField();
            UpdateLinesField();
            StartRotation();
        }
    }

    // нужно выполнить следующее действие по завершению того или иного события
    private void LinesShowEnd() {
        // A pending bonus comes first, then free spins, then auto mode. A free spin is taken off
        // and saved before the next rotation starts.
        if (linesShowEndFirstTime) {
            linesShowEndFirstTime = false;
            if (showBonus) {
                StartBonusGame();
            } else if (freeSpinsMode) {
                freeSpins --;
                SaveFreeSpins();
                GetGeneralPanel().SetFreeSpinsValue(freeSpins);
                StartRotation(); // продолжить фриспины
            } else if (autoMode) { // если автомод - продолжить стартовать автоматически
                StartRotation();
            }
        }
    }

    // проверяем линии на выигрыш
    private long CheckLines() {
        // Resets the per-spin state, then scores only the active lines. A line whose last matched
        // symbol is a scatter still adds its prize but is not highlighted. maxSymbolsCount keeps
        // the largest combination over the active lines for the share check.
        maxSymbolsCount = 0;
        linesShowEndFirstTime = true;
        lines.ResetLinesForShow();
        long totalPrize = 0;
        showBonus = false;
        bonusLine = -1; bonusCombination = 0;
        for (int line = 0; line < Lines.LINES_NUM; line ++) {
            if (lines.IsLineActive(line)) {
                long prize = linePatterns.CheckLine(line);
                int num = linePatterns.GetPrizeCombination();
                if (num > maxSymbolsCount) maxSymbolsCount = num;
                if (!showBonus) {
                    showBonus = linePatterns.CheckBonus(line, lines);
                    bonusLine = line;
                    bonusCombination = linePatterns.GetBonusCombination();
                }
                if (prize > 0) {
                    totalPrize += prize;
                    if (!linePatterns.IsLastSymScatter()) {
                        lines.AddLineForShow(line, num, false);
                    }
                }
            }
        }
        return totalPrize;
    }

    // показать выигранные линии
    public void ShowPrizeLines() {
        lines.ShowPrizeLines();
    }

    // обновить поле ставки
    private void UpdateBetField() {
        GetGeneralPanel().SetBetValue(bets.Get());
        GetGeneralPanel().SetTotalBetValue(GetTotalBet());
    }

    // обновить поле линии
    private void UpdateLinesField() {
        GetGeneralPanel().SetLinesValue(lines.LinesNum());
    }

    private int GetTotalBet() {
        return bets.Get() * lines.LinesNum();
    }

    // предыдущая линия
    public void PrevLine() {
        helpLayer.visible = false;
        Cuc.Resources().PlaySound("lines");
        lines.StopShowPrizeLines();
        // Prize lines are cleared before the count changes. Both fields are refreshed because the
        // total bet depends on the line count.
        lines.DecLinesNum();
        lines.ShowLines();
        UpdateBetField();
        UpdateLinesField();
    }

    // следующая линия
    public void NextLine() {
        helpLayer.visible = false;
        Cuc.Resources().PlaySound("lines");
        lines.StopShowPrizeLines();
        lines.IncLinesNum();
        lines.ShowLines();
        UpdateBetField();
        UpdateLinesField();
    }

    // предыдущая ставка
    public void PrevBet() {
        helpLayer.visible = false;
        Cuc.Resources().PlaySound("bet");
        // A bet change leaves the line count alone, so only the bet fields are refreshed.
        bets.PrevBet();
        UpdateBetField();
    }

    // следующая ставка
    public void NextBet() {
        helpLayer.visible = false;
        Cuc.Resources().PlaySound("bet");
        bets.NextBet();
        UpdateBetField();
    }

    // включить/выключить автоматический режим игры
    public void ToggleAutoMode(boolean auto) {
        helpLayer.visible = false;
        // Turning auto off re-enables the buttons only when they are allowed and the reels are
        // idle. Turning it on is refused while a bonus is pending or free spins remain, and it
        // spins at once if the reels are idle.
        if (!auto) {
            autoMode = false;
            if (AllowedShowButtons() && !slot.NowRotate()) GetGeneralPanel().EnableButtons(true);
        } else if (!showBonus && freeSpins <= 0) {
            autoMode = true;
            if (!slot.NowRotate()) StartRotation();
        }
    }

    // вернулись из бонусной игры
    public void ReturnFromBonusGame(long prize) {
        // Credits the pending line win together with the bonus prize. ReturnProcess may already
        // start the next free or auto spin before the free-spin counter is lowered here. That
        // decrement replaces the one LinesShowEnd skipped when it chose the bonus.
        Cuc.GetData().money.Add(totalPrize + prize);
        totalPrize = 0;
        GetGeneralPanel().SetTotalPrizeValue(0);
        ReturnProcess();
        if (freeSpinsMode) {
            freeSpins --;
            GetGeneralPanel().SetFreeSpinsValue(freeSpins);
        }
        Cuc.GetLobby().GetShareWindow().Share_Bonus();
    }

    // вернулись из игры-удвоения
    public void ReturnFromDoubleGame(long prize) {
        // The double game's result replaces the pending win rather than adding to it: the result
        // is credited, and totalPrize is cleared without being added.
        ReturnProcess();
        GetGeneralPanel().ShowDoubleButton(false);
        Cuc.GetData().money.Add(prize);
        generalPanel.SetTotalPrizeValue(0);
        totalPrize = 0;
    }

    private void ReturnProcess() {
        if (AllowedShowButtons()) GetGeneralPanel().EnableButtons(true);
        if (freeSpinsMode || autoMode) StartRotation();
    }

    // запустить игру-удвоения
    public void StartDoubleGame() {
        // The whole pending win is staked in the double game.
        helpLayer.visible = false;
        doubleGame.SetPrizeValue(totalPrize);
        doubleGame.AddToScreens();
        doubleGame.Start();
    }

    // запустить бонусную игру
    protected void StartBonusGame() {
        // showBonus is cleared before starting so the buttons and auto mode work again on return.
        // The bonus game gets the per-line bet, not the total bet.
        showBonus = false;
        bonusGame.AddToScreens();
        bonusGame.Start(bets.Get());
    }

    public void OnBackButton() {
        Cuc.GetScreens().Back();
    }

    // кнопка таблицы игры
    public void PaytableButton() {
        // Help opens only while the reels are idle.
        if (!slot.NowRotate()) ShowHelp();
    }

    public void ShowHelp() {
        Cuc.GetScreens().AddScene(help); // показать хелп
    }

    protected void InitHelp(Help help) { // для отдельных игр
    }
}
