/*
 * Contract for loading a game's files, optionally from the SD card, with a nested Callback that
 * reports start, stop and per-file progress.
 */
package com.synoza.system;

public interface IFileLoader
{
	void Load(boolean sdCard, String gameId);
	void Cancel();
	void SetCallback(Callback callback);
	public interface Callback
	{
		void UpdateProgress(int currentFile, int totalFiles, float currentProgress);
		void StartLoading();
		void StopLoading();
	}
}
