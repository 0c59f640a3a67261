/*
 * Loads localized text from an XML file into a static map and looks entries up by id. SetLanguage
 * stores the chosen language and parses "strings/<lang>.xml", falling back to the English file on
 * any error. LoadXml hands the map to a StringsHandler, which fills it while parsing. Get reads
 * from that shared map and returns "" for unknown ids. All state is static, so there is one
 * current language per process.
 */
package com.synoza.resource.strings;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class Strings {
	private static HashMap<String, String> values = new HashMap<String, String>();
	private static String language = "en";
	private static final String[] LANGS = {"en", "ru", "fr", "de", "es", "it"};
	private static final String DEFAULT_LANG = "en";
	
	/**
	 * Keeps only the first two characters and matches them case-sensitively: "ru_RU" gives "ru",
	 * "pt" gives "en", "RU" gives "en", and a one-letter string gives "en"; a null argument throws
	 * on length().
	 */
	public static String CheckLanguageSupport(String lang)
	{
		if (lang.length()>=2)
		{
			lang = lang.substring(0, 2);
			
			for (String l: LANGS)
			{
				if (lang.equals(l)) return lang;
			}
			
			return DEFAULT_LANG;
		}
		
		return DEFAULT_LANG;
	}
	
	/**
	 * The language field is set before loading, so it keeps the requested value even if its file
	 * fails and the English file is loaded instead.
	 */
	public static void SetLanguage(String lang) {
		language = lang;

		try
		{
			LoadXml(lang);
		}
		catch (Exception e)
		{
			// A failure of the English fallback is swallowed, so values may stay empty and Get
			// then returns "" for every id.
			try
			{
				LoadXml(DEFAULT_LANG);
			}
			catch (Exception e2)
			{
			}

		}
		
		return;
	}
	
	public static String GetLanguage()
	{
		return Strings.language;
	}
	
	/**
	 * Entries are added into the existing map without clearing it, so keys from an earlier load
	 * that the new file lacks keep their old text.
	 */
	public static void LoadXml(String xmlFile) throws Exception
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
	    SAXParser parser = factory.newSAXParser();
	    StringsHandler handler = new StringsHandler(values);

	    // The name is a bare file name: "de" reads the internal asset "strings/de.xml"; a missing
	    // file makes read() throw, which SetLanguage catches.
	    InputStream in = Gdx.files.internal("strings/" + xmlFile + ".xml").read();
	    try
	    {
	    	parser.parse(in, handler);
	    }
	    finally
	    {
	    	// Runs even when parsing throws, so the stream is closed before the exception reaches
	    	// SetLanguage.
	    	in.close();
	    }
	    
	    return;
	}
	
	/**
	 * Never returns null: an unknown id or an unloaded file yields "".
	 */
	public static String Get(String id)
	{
		String result = values.get(id);
		
		if (result == null) result = "";
		
		return result;
	}
}
