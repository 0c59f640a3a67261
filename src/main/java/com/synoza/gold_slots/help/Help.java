/*
 * Builds the help scene: nine content pages go into a pager in a fixed order, the arrow buttons
 * step through them and refresh a "current / total" counter, and the bottom panel's callback
 * leaves the scene. Game code then fills in the pages through the Set methods, each forwarding to
 * one page object created in the constructor. The order of pages here is what the indices in
 * HelpPage rely on.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

/**
 * Окно помощи
 */
public class Help extends Scene
{
	private final int PAGES=10;									// кол-во страниц

	private Page_01 page_01;		// описание вайлда
	private Page_02 page_02;		// бонусная игра
	private Page_03 page_03;		// скаттер
	private Page_04[] page_04=new Page_04[2];		// начисление выигрышей
	private Page_05 page_05;		// вайлд призы
	private Page_06 page_06;		// удвоитель
	private Page_07 page_07;		// картинка удвоения
	private Page_08 page_08;		// линии выплат
	private ClickableItem leftArrow, rightArrow;		// стрелки лево право
	private StaticItem leftSide, rightSide;				// боковики лево право
	private CenteredText pages;							// текст с кол-вом страниц
	private Pager pager=new Pager();			// пейджер
	private BonusGamePanel bottomPanel;			// нижняя панель

	public Help()
	{
		// стрелки
		rightArrow=new ClickableItem(RH.Sprite("help", "next-help-button"), new ItemCallback() {
			@Override
			public void Event(long typeclick)
			{
				// Refreshing right after each page change keeps the counter in step; without it
				// the label would keep the old page number.
				pager.NextPage();
				UpdatePagesInfo();
			}
		});
		leftArrow=new ClickableItem(RH.Sprite("help", "prev-help-button"), new ItemCallback() {
			@Override
			public void Event(long typeclick)
			{
				pager.PrevPage();
				UpdatePagesInfo();
			}
		});

		// Handed to the bottom panel so its button goes back from help to the previous screen.
		ItemCallback cb=new ItemCallback() {
			@Override
			public void Event(long typeclick)
			{
				Cuc.GetScreens().Back();
			}
		};
		bottomPanel=new BonusGamePanel(cb);

		pages=new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
		pages.SetScale(1.5f);

		// добавляем страницы в пэйджер
		page_01=new Page_01();
		pager.AddPage(page_01);

		page_02=new Page_02();
		pager.AddPage(page_02);

		page_03=new Page_03();
		pager.AddPage(page_03);

		// Two paytable pages share the Page_04 layout and take pager positions 3 and 4; SetSymbol
		// picks between them with its page argument.
		for(int i=0; i<page_04.length; i++)
		{
			page_04[i] = new Page_04();
			pager.AddPage(page_04[i]);
		}

		page_05=new Page_05();
		pager.AddPage(page_05);

		page_06=new Page_06();
		pager.AddPage(page_06);

		page_07=new Page_07();
		pager.AddPage(page_07);

		page_08=new Page_08();
		pager.AddPage(page_08);

		pager.GoToPage(0);

		TopPanel top=new TopPanel();
		top.SetWinVisible(false);
		top.SetPaytableButtonVisible(false);

		leftSide=new StaticItem(null);
		rightSide=new StaticItem(null);

		StaticItem fg=RH.Static("slot", "prize-games-foreground");

		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(leftArrow);
		AddItem(rightArrow);
		AddItem(fg);
		AddItem(top);
		AddItem(pager);
		AddItem(bottomPanel);
		AddItem(pages);

		leftArrow.x=25.0f;
		rightArrow.x= 324.0f;
		rightArrow.y=leftArrow.y=90;
		pages.x=152.0f;
		pages.y=7.0f;

		UpdatePagesInfo();
	}

	// обновим нижнюю строку с текущей страницей
	private void UpdatePagesInfo()
	{
		// Shows the zero-based index as one-based, e.g. index 0 of the nine pages gives "1 / 9".
		pages.SetText((pager.GetCurrentPageNum()+1)+" / "+ pager.GetPagesNum());
	}

	public void Reset()
	{	}

	// установим боковики
	public void SetSide(String packName)
	{
		// Both sides come from the pack's "side" sprite; the left copy is flipped horizontally
		// with its origin at the corner, the right copy is used as loaded.
		Sprite left=RH.Sprite(packName, "side");
		left.setOrigin(0,0);
		left.flip(true, false);
		leftSide.SetSprite(left);
		rightSide.SetSprite(RH.Sprite(packName, "side"));

		// Places the pieces just outside the base screen: the left one starts at minus its own
		// width so it ends at x=0, the right one starts at the screen width. Width is read after
		// SetSprite so it reflects the new sprite.
		leftSide.x=-leftSide.GetWidth();
		rightSide.x= Params.BASE_SCREEN.w;
	}

	// вайлд символ
	public void SetWildSymbol(Sprite ws)
	{
		page_01.SetWildSymbol(ws);
	}

	// выставим мультилпликатор
	public void SetWildMul(int mul)
	{
		page_05.SetWildMul(mul);
	}

	// выигрыши за вайлды
	public void SetWildPrizes(int prize5, int prize4, int prize3)
	{
		// Arguments run from five of a kind down to three, the reverse of SetSymbol's win3, win4,
		// win5 order.
		page_01.SetPrizes(prize5, prize4, prize3);
	}

	// установим сопутствующие вайлду символы
	public void SetNonWildSymbols(Sprite symbol1, Sprite symbol2)
	{
		page_01.SetNonWildSymbols(symbol1, symbol2);
	}

	// bonus символ
	public void SetBonusSymbols(Sprite bs)
	{
		page_02.SetBonusSymbol(bs);
	}

	// скаттер символ
	public void SetScatterSymbol(Sprite ss)
	{
		page_03.SetScatterSymbol(ss);
	}

	// призы за скаттер
	public void SetScatterPrizes(int prize5, int prize4, int prize3, int prize2)
	{
		page_03.SetPrizes(prize5, prize4, prize3, prize2);
	}

	// число фриспинов и множитель
	public void SetScatterParams(int freespins, int mul)
	{
		page_03.SetParams(freespins, mul);
	}

	// установим символ
	public void SetSymbol(int page, int i, Sprite symbol, int win3, int win4, int win5)
	{
		// page picks one of the two paytable pages (0 or 1) and i one of its four columns (0 to
		// 3), giving room for eight symbols in all.
		page_04[page].SetSymbol(i, symbol, win3, win4, win5);
	}
}
