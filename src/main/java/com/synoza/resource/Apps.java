/*
 * Lists the slot games by string id and gives indexed access to their data records. The ids below
 * are plain keys, and appList pairs each with an AppData entry. GetApp reads that array by
 * position and guards against out-of-range indexes.
 */
package com.synoza.resource;

import com.synoza.gold_slots.data.AppData;

public class Apps
{
	public static final String FRUITS_ID = "fruits";
	public static final String JAPAN_ID = "japan";
	public static final String ROMEO_ID = "romeo";
	public static final String SEA_ID = "sea";
	public static final String VEGETABLES_ID = "vegetables";
	public static final String GREECE_ID = "greece";
	public static final String PEARL_ID = "pearl";
	public static final String FARM_ID = "farm";
	public static final String AIR_STORIES_ID = "air_stories";
	public static final String GLAMOUR_ID = "glamour";
	public static final String WANTED_ID = "wanted";
	public static final String CHERRY_ID = "cherry";
	public static final String MUSIC_ID = "music";
	
	/**
	 * Thirteen entries, so valid indexes are 0 to 12; the third argument rises strictly down the
	 * list (1, 2, 4 … 23, 26), and every entry passes an empty first argument and true.
	 */
	public static final AppData[] appList = {
		new AppData("", Apps.VEGETABLES_ID, 1, true),
		new AppData("", Apps.FRUITS_ID, 2, true),
		new AppData("", Apps.GREECE_ID, 4, true),
		new AppData("", Apps.SEA_ID, 6, true),
		new AppData("", Apps.ROMEO_ID, 8, true),
		new AppData("", Apps.JAPAN_ID, 10, true),
		new AppData("", Apps.AIR_STORIES_ID, 12, true),
		new AppData("", Apps.GLAMOUR_ID, 14, true),
		new AppData("", Apps.PEARL_ID, 16, true),
		new AppData("", Apps.FARM_ID, 18, true),
		new AppData("", Apps.WANTED_ID, 20, true),
		new AppData("", Apps.CHERRY_ID, 23, true),
		new AppData("", Apps.MUSIC_ID, 26, true)
		};
	
	/**
	 * Returns null rather than throwing for a bad index, e.g. GetApp(-1) or GetApp(13) both give
	 * null, so callers must check the result.
	 */
	public static AppData GetApp(int idx)
	{
		if ((idx < 0) || (idx >= appList.length))
		{
			return null;
		}
		
		return appList[idx];
	}
}
