// Stand-in for the game's own server (an App Engine app) that the Android client asks for the daily bonus
// (auth/HttpRequest) and the news (notif/News): a small HTTP server on this machine's loopback, same protocol.
// GET /_ah/login?continue=<url>&auth=<token>: 302 to <url>, setting the session cookie ACSID; the session is
//   signed in only if the token is one that Google issued (the test says which).
// GET /golden_lucky_slots: one line: NOTAUTH for a session that is not signed in, BONUS once a day per token,
//   FAIL until that day has passed.
// GET /news?lang=<xx>: the number of the latest news, then on the next line its text in that language
//   (in English if it has none in that language).
package com.synoza.auth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BonusServer
{
	private static final long DAY = 86400000L;

	private final HttpServer server;
	private final Set<String> issuedTokens = new HashSet<String>();
	private final Map<String, String> sessions = new HashMap<String, String>(); // ACSID -> token, null if not signed in
	private final Map<String, Long> lastBonus = new HashMap<String, Long>(); // token -> time of its last bonus
	private final Map<String, String> news = new HashMap<String, String>(); // language -> text of the latest news
	private int newsNumber = 0;
	private int sessionCount = 0;

	public BonusServer(String... issuedTokens) throws IOException
	{
		this.issuedTokens.addAll(Arrays.asList(issuedTokens));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/_ah/login", this::Login);
		server.createContext("/golden_lucky_slots", this::Bonus);
		server.createContext("/news", this::News);
		server.start();
	}

	public String Url()
	{
		return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
	}

	// a new piece of news, in the given language of each pair {lang, text}
	public synchronized void PutNews(int number, String... langTexts)
	{
		newsNumber = number;
		news.clear();
		for (int i = 0; i + 1 < langTexts.length; i += 2)
			news.put(langTexts[i], langTexts[i + 1]);
	}

	public void Stop()
	{
		server.stop(0);
	}

	private synchronized void Login(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = Query(exchange);
		String token = query.get("auth");
		String session = "s" + (++sessionCount) + "-" + System.nanoTime();
		sessions.put(session, issuedTokens.contains(token) ? token : null);
		exchange.getResponseHeaders().add("Set-Cookie", "ACSID=" + session + "; Path=/");
		exchange.getResponseHeaders().add("Location", query.containsKey("continue") ? query.get("continue") : "/");
		Answer(exchange, 302, "");
	}

	private synchronized void Bonus(HttpExchange exchange) throws IOException
	{
		String token = null;
		List<String> cookies = exchange.getRequestHeaders().get("Cookie");
		if (cookies != null)
			for (String header : cookies)
				for (String cookie : header.split(";"))
				{
					String[] kv = cookie.trim().split("=", 2);
					if (kv.length == 2 && kv[0].equals("ACSID") && sessions.get(kv[1]) != null) token = sessions.get(kv[1]);
				}

		String answer;
		long now = System.currentTimeMillis();
		if (token == null)
			answer = "NOTAUTH";
		else if (lastBonus.containsKey(token) && now - lastBonus.get(token) < DAY)
			answer = "FAIL";
		else
		{
			lastBonus.put(token, now);
			answer = "BONUS";
		}
		Answer(exchange, 200, answer + "\n");
	}

	private synchronized void News(HttpExchange exchange) throws IOException
	{
		String text = news.get(Query(exchange).get("lang"));
		if (text == null) text = news.containsKey("en") ? news.get("en") : "";
		Answer(exchange, 200, newsNumber + "\n" + text + "\n");
	}

	private static Map<String, String> Query(HttpExchange exchange)
	{
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&"))
			{
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length == 2 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
			}
		return query;
	}

	private static void Answer(HttpExchange exchange, int status, String body) throws IOException
	{
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
