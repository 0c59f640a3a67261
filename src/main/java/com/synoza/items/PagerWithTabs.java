package com.synoza.items;

import com.synoza.items.types.ItemCallback;

public class PagerWithTabs extends ItemsContainer
{
  private Tab[] tabs;
  public Pager pager;
  
  public PagerWithTabs (Tab[] tabs)
  {
    this.tabs = tabs;
    this.pager = new Pager();
    
    ItemCallback tabCb = new ItemCallback(){
      public void Event (long param)
      {
        // The param is the tab's index, set in the loop below.
        TogglePage((int)param);
      }
    };
    
    if (tabs != null)
    {
      for (int c = 0; c < tabs.length; c++)
      {
        tabs[c].SetParam(c);
        tabs[c].SetClickCallback(tabCb);
        AddItem(tabs[c]);
      }
      // The pager has no pages yet, so this only marks tab 0 as on. Pager selects page 0 itself
      // when its first page is added.
      TogglePage(0);
    }
    
    AddItem(pager);
  }

  private void TogglePage (int page)
  {
    pager.GoToPage(page);
    UpdateTabs(page);
  }
  
  private void UpdateTabs (int page)
  {
    for (int c = 0; c < tabs.length; c++)
    {
      if (c == page)
        tabs[c].SetOn();
      else
        tabs[c].SetOff();
    }
  }
  
}
