package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows and forwards input to one page at a time. A page number of -1 means no page has been
 * selected yet.
 */
public class Pager extends ItemsContainer
{
  protected ArrayList<ItemsContainer> pages =  new ArrayList<ItemsContainer>();
  private ItemsContainer currentPage = null;
  private int currentPageNum = -1;

  public void AddPage (ItemsContainer page)
  {
    page.parent = this;
    pages.add(page);
    // The first page added becomes current, so a non-empty pager always has a page to draw.
    if (currentPage == null)
      GoToPage(0);
  }
  
  public void GoToPage (int pageNum)
  {
    // Out-of-range numbers are ignored and leave the current page as it was.
    if (pageNum >= 0 && pageNum < pages.size())
    {
      currentPage = pages.get(pageNum);
      currentPageNum = pageNum;
    }
  }
  
  public Iterator<ItemsContainer> GetPages ()
  {
    return pages.iterator();
  }
  
  public int GetPagesNum ()
  {
    return pages.size();
  }

  public Item GetCurrentPage ()
  {
    return currentPage;
  }

  public int GetCurrentPageNum ()
  {
    return currentPageNum;
  }
  
  public ItemsContainer GetPageByIdx (int i)
  {
    if (i >= 0 && i < pages.size())
      return pages.get(i);
    else
      return null;
  }
  
  public void PrevPage ()
  {
    // Wraps from page 0 to the last page. With no pages, both branches target invalid indices and
    // do nothing.
    if (GetCurrentPageNum() > 0)
      GoToPage(GetCurrentPageNum()-1);
    else
      GoToPage(GetPagesNum()-1);
  }
  
  public void NextPage ()
  {
    if (GetCurrentPageNum() < GetPagesNum()-1)
      GoToPage(GetCurrentPageNum()+1);
    else
      GoToPage(0);
  }
  
  @Override
  public void Draw (SpriteBatch sb)
  {
    super.Draw(sb);

    // The current page draws after the container's own items, at this pager's absolute position.
    if (!visible || currentPage == null)
      return;

    currentPage.Draw(sb, GetAbsoluteX(), GetAbsoluteY());
  }

  @Override
  public void DrawPrimitives ()
  {
    if (!visible || currentPage == null)
      return;

    currentPage.DrawPrimitives(x, y);
  }

  @Override
  public void Draw (SpriteBatch sb, float absX, float absY)
  {
    super.Draw(sb, absX, absY);

    if (!visible || currentPage == null)
      return;
    
    currentPage.Draw(sb, absX, absY);
  }
  
  @Override
  public void DrawPrimitives (float absX, float absY)
  {
    if (!visible || currentPage == null)
      return;
    
    currentPage.DrawPrimitives(absX, absY);
  }
  
  @Override
  public void Update (float delta)
  {
    if (!visible || currentPage == null)
      return;
      
    currentPage.Update(delta);
  }
  
  @Override
  public boolean ProcessDown (float tx, float ty)
  {
    super.ProcessDown(tx, ty);

    // The base handler always runs, but only the current page's result is returned.
    if (!visible || currentPage == null)
      return false;
      
    return currentPage.ProcessDown(tx, ty);
  }
  
  @Override
  public void ProcessMove (float tx, float ty)
  {
    super.ProcessMove(tx, ty);

    if (!visible || currentPage == null)
      return;
      
    currentPage.ProcessMove(tx, ty);
  }
  
  @Override
  public void ProcessUp ()
  {
    super.ProcessUp();

    if (!visible || currentPage == null)
      return;
      
    currentPage.ProcessUp();
  }
}
