/*
 * Defines the game's resource manager. It gives the base class the ratio of screen size to
 * resource size, and loads the game's packs, fonts and sounds in a fixed order.
 */
package com.synoza.gold_slots;

import com.synoza.items.Font;
import com.synoza.items.resources.ResourceManager;
import com.synoza.resource.Fonts;
import com.synoza.resource.Sounds;

public class Resources extends ResourceManager{
    public Resources(float screenWidth, float screenHeight, float resWidth, float resHeight, String lang){
      super(screenWidth / resWidth, screenHeight / resHeight, lang);
    }
  @Override
  public void Load(){
    LoadFonts();
    LoadPack("general");
    LoadPack("lobby");
    LoadPack("icons");
    LoadPack("slot");
    LoadPack("help");
    LoadLangPack();
    LoadSounds(Sounds.slot);
  }
  private void LoadFonts(){
    // The fonts pack is loaded before AddFont because the Font built there refers to that pack.
    LoadPack("fonts");
    AddFont(Fonts.FONT_NORMAL, new Font(-1, 10, "fonts", Fonts.FONT_NORMAL, this));
  }
}
