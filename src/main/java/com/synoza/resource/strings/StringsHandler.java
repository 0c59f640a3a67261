/*
 * Parses a strings XML file with SAX, turning every attribute of every element into a map entry
 * from attribute name to value.
 */
package com.synoza.resource.strings;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StringsHandler extends DefaultHandler
{
	/**
	 * Static, so each new handler replaces the map that all instances write to.
	 */
	private static HashMap<String, String> values;

	public StringsHandler(HashMap<String, String> values)
	{
		StringsHandler.values = values;
		
		return;
	}
	
	@Override
	public void startElement(String namespace, String localName, String qName, Attributes attrs)
		throws SAXException
	{
		// Elements and nesting are ignored; when an attribute name repeats, the value parsed later
		// overwrites the earlier one in the map.
		int len = attrs.getLength();
		
		for (int i=0; i<len; i++)
		{
			// '|' in attribute values marks a line break
			String val = attrs.getValue(i).replace('|', '\n');
			values.put(attrs.getQName(i), val);
		} // for
		
		return;
	}
	
	@Override
	public void startDocument()
		throws SAXException
	{
	}
}
