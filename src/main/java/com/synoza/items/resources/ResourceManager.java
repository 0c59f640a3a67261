/*
 * Loads libGDX texture atlases, fonts, sounds and music from internal asset folders into
 * name-keyed tables, and hands out sprites scaled by the screen ratios. Atlases arrive in two
 * ways: LoadPack and LoadLangPack only parse pack data, and PostProcess later builds atlases from
 * all parsed data, while LoadAndProcessPack and LoadAbsolutePack build one atlas at once. The
 * sprite and animation getters read only built atlases, so a pack queued with LoadPack yields null
 * sprites until PostProcess has run. The soundOn flag decides whether sound and music play.
 */
package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.synoza.items.Font;

import java.util.Enumeration;
import java.util.Hashtable;

public class ResourceManager
{
    /**
     * Multipliers that Resize applies to the width and height of every sprite handed out.
     */
    private float ratioW, ratioH;

    /**
     * Parsed pack data not yet turned into textures, keyed by pack name; PostProcess builds an
     * atlas in packs from each entry.
     */
    private Hashtable<String, TextureAtlas.TextureAtlasData> data = new Hashtable<String, TextureAtlas.TextureAtlasData>();
    private Hashtable<String, TextureAtlas> packs = new Hashtable<String, TextureAtlas>();
    private Hashtable<String, BitmapFont> fonts = new Hashtable<String, BitmapFont>();
    private Hashtable<String, Sound> sounds = new Hashtable<String, Sound>();
    private Hashtable<String, Music> music = new Hashtable<String, Music>();
    private Hashtable<String, Font> font = new Hashtable<String, Font>();

    private boolean soundOn = true;

    /**
     * Static, so each new instance overwrites the language pack name that every instance uses.
     */
    static protected String langPack;
    static public final String PACK_ALL          = "";

    public ResourceManager ( float _ratioW, float _ratioH, String _langPack )
    {
        ratioW = _ratioW;
        ratioH = _ratioH;
        // For example, an argument of en gives the pack name lang_en, read from graphics/lang_en/.
        langPack = "lang_" + _langPack;
    }

    public void SoundOn ( boolean _isOn )
    {
        soundOn = _isOn;
    }

    public boolean IsSoundOn()
    {
        return soundOn;
    }

    protected void LoadLangPack()
    {
        LoadPack( langPack );
    }

    protected void LoadPack( String packName )
    {
        TextureAtlas.TextureAtlasData packData = new TextureAtlas.TextureAtlasData( Gdx.files.internal("graphics/" + packName + "/pack"), Gdx.files.internal("graphics/" + packName + "/"), false );
        data.put( packName, packData );
    }

    /**
     * Builds an atlas for every entry in data and stores it under the same name, replacing any
     * atlas already held there; the entries stay in data.
     */
    public void PostProcess()
    {
        for ( Enumeration<String> e = data.keys(); e.hasMoreElements(); )
        {
            String el = e.nextElement();

            packs.put( el, new TextureAtlas( data.get( el ) ) );
        }
    }

    /**
     * Skips packs that are already built, so repeated calls load the files once; after DisposePack
     * the name is free and the pack loads again.
     */
    public void  LoadAndProcessPack( String packName )
    {
        if ( packs.get( packName ) == null )
        {
            TextureAtlas.TextureAtlasData packData = new TextureAtlas.TextureAtlasData( Gdx.files.internal("graphics/" + packName + "/pack"), Gdx.files.internal("graphics/" + packName + "/"), false );
            packs.put( packName, new TextureAtlas( packData ) );
        }
    }

    /**
     * Reads the pack file from the internal packs folder but takes its images from the given
     * absolute directory.
     */
    public void LoadAbsolutePack( String packName, String absolutePath )
    {
        if ( packs.get( packName ) == null )
        {
            TextureAtlas.TextureAtlasData packData = new TextureAtlas.TextureAtlasData( Gdx.files.internal("packs/" + packName), Gdx.files.absolute( absolutePath ), false );
            packs.put( packName, new TextureAtlas( packData ) );
        }
    }

    /**
     * Frees the atlas textures and removes the entry, so sprites taken from this pack earlier must
     * not be drawn again.
     */
    public void DisposePack( String packName )
    {
        TextureAtlas pack = packs.get( packName );

        if ( pack != null )
        {
            pack.dispose();
            packs.remove( packName );
        }
    }

    protected void LoadFont( String fontName )
    {
        BitmapFont bmFont = new BitmapFont( Gdx.files.internal("graphics/fonts/" + fontName + ".fnt"), false );
        // Halves the glyph scale of every font loaded here.
        bmFont.getData().setScale(0.5f);

        fonts.put( fontName, bmFont );
    }

    protected void LoadSound( String soundName )
    {
       sounds.put( soundName, Gdx.audio.newSound( Gdx.files.internal( "audio/" + soundName + ".mp3" ) ) );
    }

    protected void LoadSounds( String[] soundNames )
    {
        for ( String soundName : soundNames )
        {
            LoadSound( soundName );
        }
    }

    protected void LoadMusic( String musicName )
    {
        Music m = Gdx.audio.newMusic( Gdx.files.internal( "audio/" + musicName + ".mp3" ) );
        // Looping is set once at load, so PlayMusic only needs to start the track.
        m.setLooping(true);
        music.put( musicName, m );
    }

    public void PlaySound( String soundName )
    {
        Sound s = sounds.get( soundName );

        // Unknown names and a false soundOn both return without playing.
        if  (  ( s != null ) && ( soundOn == true ) )
          s.play();
    }

    public void PlayMusic( String musicName )
    {
        Music m = music.get( musicName );

        if  (  ( m != null ) && ( soundOn == true ) )
        {
          // The volume is reset to a quarter on every play.
          m.setVolume( 0.25f );
          m.play();
        }
    }

    public void StopSound( String soundName )
    {
        Sound s = sounds.get( soundName );

        // Stops even when soundOn is false.
        if  ( s != null )
         s.stop();
    }

    public void StopMusic( String musicName )
    {
        Music m = music.get( musicName );


        if  ( m != null )
            m.stop();
    }

    private Sprite Resize( Sprite sprite )
    {
        // Scales the current size; for example, a 100 by 50 region with ratios 1.5 and 2 becomes
        // 150 by 100.
        sprite.setSize( sprite.getWidth() * ratioW, sprite.getHeight() * ratioH );
        return sprite;
    }

    public Sprite GetSprite( String spriteName )
    {
        return GetSprite( PACK_ALL, spriteName );
    }

    public Sprite GetSprite( String spriteName, int index )
    {
        return GetSprite( PACK_ALL, spriteName, index );
    }

    public Sprite GetLangSprite( String spriteName )
    {
        return GetSprite( langPack, spriteName );
    }

    public Sprite GetLangSprite( String spriteName, int index )
    {
        return GetSprite( langPack, spriteName, index );
    }

    public void AddFont( String name, Font f )
    {
        font.put( name, f );
    }

    /**
     * Reads only fonts registered with AddFont; the BitmapFonts from LoadFont sit in a separate
     * table.
     */
    public Font GetFont( String name )
    {
        return font.get( name );
    }

    /**
     * Returns null when the pack is not built. For a missing sprite name, createSprite returns
     * null, Resize then throws, and the catch logs and returns null. Both pack-based overloads are
     * synchronized on the manager; the loading methods are not.
     */
    public synchronized Sprite GetSprite( String packName, String spriteName )
    {
        Sprite sprite = null;

        try
        {
          TextureAtlas pack = packs.get( packName );

          if  ( pack != null )
            sprite = Resize( pack.createSprite( spriteName ) );
        }
        catch (Exception ex)
        {
          Gdx.app.log( "DEBUG", "Can't create sprite " + packName + ":" + spriteName + " - " + ex.getMessage() );
        }

        return sprite;
    }

    /**
     * Works like the two-argument form but picks the atlas region with the given index.
     */
    public synchronized Sprite GetSprite( String packName, String spriteName, int index )
    {
        Sprite sprite = null;

        try
        {
            TextureAtlas pack = packs.get( packName );

            if  ( pack != null )
                sprite = Resize( pack.createSprite( spriteName, index ) );
        }
        catch (Exception ex)
        {
            Gdx.app.log("DEBUG", "Can't create sprite " + packName + ":" + spriteName + ":" + index + " - " + ex.getMessage());
        }

        return sprite;
    }

    public void Load () {}

    public Sprite[] GetAnimation( AnimationRes res )
    {
        return GetAnimation( PACK_ALL, res );
    }

    /**
     * Builds one sprite per frame entry, so the array length equals frames.length and any failed
     * lookup leaves a null slot. A frame of 0 takes the unindexed region and any other value takes
     * the region with that index: frames {0, 2, 2} give the unindexed sprite, then two separate
     * sprites of index 2.
     */
    public Sprite[] GetAnimation( String packName, AnimationRes res )
    {
        Sprite[] anim = new Sprite[ res.frames.length ];

        for ( int i=0; i< res.frames.length; i++ )
        {
          if  ( res.frames[i] == 0 )
            anim[i] = GetSprite( packName, res.spriteName );
          else
            anim[i] = GetSprite( packName, res.spriteName, res.frames[i] );
        }

        return anim;
    }
}
