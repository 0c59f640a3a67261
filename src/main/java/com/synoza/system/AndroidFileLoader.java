/*
 * Downloads a game's files on an AsyncTask into a folder named after the game id, kept either on
 * external storage or in the app's private data directory. The task asks a list server for file
 * URLs, trying aux=0 and then aux=1. It then streams each URL to a file named by its last path
 * segment and reports byte progress per file. SetCallback must be called before Load, because the
 * task calls the callback on start, progress and finish. On success the folder is saved under
 * app-path-<gameId> and the games list is told to update, and on failure an error dialog is shown.
 */
package com.synoza.system;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.synoza.gold_slots.Cuc;
import com.synoza.golden_lucky_slots.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class AndroidFileLoader implements IFileLoader {
	
	private Context context;
	private IFileLoader.Callback callback;
	private DownloadFilesAsync downloadFileTask;
	
	/**
	 * The game id is appended after this folder, so each game gets its own subfolder under the
	 * external storage root.
	 */
	private final String SD_DOWNLOAD_FOLDER = "/synoza_great_slots/";
	/**
	 * GetFilesList completes the query as id=<gameId>&aux=<0 or 1>.
	 */
	private String FILES_LIST_URL = "http://203.0.113.10/rotator2.php?";	
	
	public AndroidFileLoader(Context context) {
		this.context = context;
	}

	public void SetCallback(IFileLoader.Callback callback) {
		this.callback = callback;
	}	

	/**
	 * Each call starts a new task and replaces downloadFileTask, so Cancel reaches only the latest
	 * download.
	 */
	public void Load(boolean sd, String gameId) {		
		String path;
		if(sd) {
			File sdcard = Environment.getExternalStorageDirectory();
			path = sdcard.getPath() + SD_DOWNLOAD_FOLDER + gameId;
		}
		else {
			// getDir with mode 0 returns the app-private directory for the name data, creating it
			// if needed.
			File filesDir = context.getDir("data", 0);
			path = filesDir.getPath() + "/" + gameId;
		}
		// Creates the game folder and any missing parents before the task writes into it.
		CheckAndCreateFolder(path);		
		
		downloadFileTask = new DownloadFilesAsync(path, gameId);
		downloadFileTask.execute();
	}
	
	private void CheckAndCreateFolder(String path) {
		File f = new File(path);
		if(!f.exists()) f.mkdirs();
	}	
	
	/**
	 * Only a running task is cancelled. cancel(true) also interrupts the worker thread, and
	 * LoadFile checks isCancelled after each written chunk.
	 */
	public void Cancel() {
		if(downloadFileTask != null && downloadFileTask.getStatus() == AsyncTask.Status.RUNNING) 
			downloadFileTask.cancel(true);		
	}
	
	///////////////////////////
	
	private class CancelException extends Exception {		
		
	}
	
	/**
	 * The String parameters are not used, and each progress update carries bytes so far, content
	 * length, file number and file count.
	 */
	private class DownloadFilesAsync extends AsyncTask<String, Integer, Boolean> {
		private String path;
		private String gameId;
		
		public DownloadFilesAsync(String path, String gameId) {
			this.path = path;
			this.gameId = gameId;
		}
		
		@Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.StartLoading();
        }
		
		@Override
        protected void onPostExecute(Boolean result) {
			// After a cancel, AsyncTask runs onCancelled instead of this method, so a user cancel
			// shows a toast rather than the error dialog.
			callback.StopLoading();
            if(result) {
            	Cuc.Prefs().PutString("app-path-" + gameId, path);
            	Cuc.GetData().gamesListChanged.Update();
            }
            else {
            	Cuc.Dialogs().ShowOkDialog(context.getString(R.string.file_loader_error));            	
            }
        }
		
		@Override
        protected void onCancelled() {
			callback.StopLoading();
            Toast.makeText(context, context.getString(R.string.user_cancel), Toast.LENGTH_LONG).show();
        }
		
		@Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // This is the fraction of the current file done, e.g. 4096 of 16384 bytes gives 0.25.
            // If the server sends no length, getContentLength gives -1 and the fraction comes out
            // negative.
            callback.UpdateProgress(values[2], values[3], (float)values[0] / (float)values[1]);
        }
		
		@Override
		protected Boolean doInBackground(String... url) {			
			try {
				// aux 1 is asked only when aux 0 yields no list, and if neither yields one the
				// thrown Exception makes the task return false.
				String[] filesLoc = GetFilesList(0);
                if(filesLoc == null) {
                    filesLoc = GetFilesList(1);
                    if(filesLoc == null) throw new Exception();
                }
				if(!isCancelled())					
					for(int i=0; i<filesLoc.length; ++i) LoadFile(filesLoc[i], i + 1, filesLoc.length);
				return true;
			}
			catch (CancelException e) {
				return false;
			}
			catch (Exception e) {				
				return false;
			}
		}
		
		private String[] GetFilesList(int aux) throws Exception {
			String answer;
			String[] filesLoc;
			BufferedReader in = null;
		    try {
		    	HttpParams httpParameters = new BasicHttpParams(); 
		    	// The connection may take 12 s to open, with at most 7 s between reads, and a
		    	// timeout throws and fails the whole task.
		    	HttpConnectionParams.setConnectionTimeout(httpParameters, 12000); 
		    	HttpConnectionParams.setSoTimeout(httpParameters, 7000);		    	
		    	DefaultHttpClient sHttpClient = new DefaultHttpClient(httpParameters); 
		        HttpGet request = new HttpGet(FILES_LIST_URL + "id=" + gameId + "&aux=" + aux);
		        HttpResponse response = sHttpClient.execute(request);
		        in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		        StringBuffer sb = new StringBuffer();
		        String line = "";		        
		        while ((line = in.readLine()) != null) sb.append(line);
		        answer = sb.toString();
		        filesLoc = ParseJSONAnswer(answer);
		        return filesLoc;
		    } finally {
		        if (in != null) in.close();
		    }
		}
		
		private class JsonPics {
			Collection<String> pics;
		}
		
		private String[] ParseJSONAnswer(String jsonString) {
			return null;
		}
		
		private void LoadFile(String fStr, int fileNum, int filesNum) throws Exception {
			InputStream in = null; 

			FileOutputStream fout = null; 
			HttpURLConnection c = null;

			try {
				URL u = new URL(fStr);
				c = (HttpURLConnection) u.openConnection(); 
				c.setRequestMethod("GET");
				c.setDoOutput(true);
				c.setConnectTimeout(20000);
				c.setReadTimeout(10000);
				c.connect();
				
				int fLength = c.getContentLength();
				
				// Keeps the text after the last slash, so a URL ending in /a/b.zip is saved as
				// b.zip in path, overwriting any file with that name.
				String shortFName = fStr.substring(fStr.lastIndexOf('/') + 1, fStr.length());
				File outFile = new File(path, shortFName);

				fout = new FileOutputStream(outFile); 

				in = c.getInputStream(); 

				byte[] buffer = new byte[8192]; 
				int len1 = 0;

				long total = 0;

				// read returns -1 at end of stream, and the > 0 test also stops the loop on a
				// zero-length read.
				while ((len1 = in.read(buffer)) > 0) {
					total += len1; 

					publishProgress(new Integer[] { (int) total, fLength, fileNum, filesNum });

					fout.write(buffer, 0, len1);
					// Checked only after each chunk is written, so a cancel leaves a partial file
					// on disk.
					if(isCancelled()) throw new CancelException();
				}
			} finally {
				if (fout != null) fout.close();
				if (in != null) in.close();
				if (c != null) c.disconnect();
			}
		}
	}
}
