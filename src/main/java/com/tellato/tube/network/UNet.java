/*
 * Builds the GET requests the app sends to its server and to the YouTube search API. Each method
 * builds a URL, mostly a relative path with the app id appended. It passes that URL to the
 * inherited request method, together with the caller's OnResult callback and the response class to
 * parse. Instances come from with(), which sets up a fresh client for every call. No state is
 * shared between requests.
 */
package com.tellato.tube.network;

import android.net.Uri;

import com.tellato.tube.network.entity.ResAppConfig;
import com.tellato.tube.network.entity.ResCatSongList;
import com.tellato.tube.network.entity.ResCategoryList;
import com.tellato.tube.network.entity.ResCategoryRandom;
import com.tellato.tube.network.entity.ResNoticeFixList;
import com.tellato.tube.network.entity.ResPlaySong;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.network.entity.ResYoutubeSearch;
import com.tellato.tube.util.C;
import com.tellato.tube.util.U;

public class UNet extends UNetBase {
	/**
	 * Request timeout value that with() applies to each new client.
	 */
	private static int TIMEOUT = 10000;

	/**
	 * Returns a new instance on every call, with retries set to zero, so a failed request reaches
	 * the callback once and is not repeated.
	 */
	public static UNet with() {

		UNet net = new UNet();
		net.client.setMaxRetriesAndTimeout(0, TIMEOUT);
		net.client.setTimeout(TIMEOUT);
		// URL encoding is turned off, so each method must encode free-text values itself, which is
		// why the search term and the keyword go through Uri.encode.
		net.client.setURLEncodingEnabled(false);

		return net;
	}

	//CG_THEME
	public  void getCategoryRandom( OnResult<ResCategoryRandom> res ) {
		String url = "tellato/category_random1.php?ap_id=" + C.AP_ID + "&cg_id=" + C.CG_THEME;
		request(METHOD.GET, url, res, ResCategoryRandom.class);
	}

	//CG_TOP
	public  void getThemeCategoryList( OnResult<ResCategoryList> res ) {
		String url = "category.php?ap_id=" + C.AP_ID + "&cg_id=" + C.CG_TOP;
		request(METHOD.GET, url, res, ResCategoryList.class);
	}

	public  void getTopList( int cg_id, OnResult<ResSongList> res ) {
		String url = "tellato/play_list_top.php?ap_id=" + C.AP_ID + "&cg_id=" + cg_id;
		request(METHOD.GET, url, res, ResSongList.class);
	}

	//조회수 업데이트
	public  void updateView( String vd_id ) {
		// vd_id is appended without encoding, so it must already be URL-safe.
		String url = "update_view.php?vd_id=" + vd_id;
		// With no callback and no response class, the request is sent and its result is ignored.
		request(METHOD.GET, url, null, null);
	}

	public  void getCategoryList( int cg_id,  OnResult<ResCatSongList> res ) {
		String url = "tellato/play_list_category.php?ap_id=" + C.AP_ID + "&cg_id=" + cg_id;
		request(METHOD.GET, url, res, ResCatSongList.class);
	}


	//추천 목록
	public  void getRecommandList(OnResult<ResSongList> res ) {
		String url = "play_list_recommand.php?ap_id=" + C.AP_ID;
		request(METHOD.GET, url, res, ResSongList.class);
	}


	//음악 자동시작 목록
	public  void getAutoStartList(OnResult<ResSongList> res ) {
		String url = "tellato/play_autostart.php?ap_id=" + C.AP_ID;
		request(METHOD.GET, url, res, ResSongList.class);
	}


	//재생
	public  void getPlaySong( String vd_id, OnResult<ResPlaySong> res ) {
		// vd_id is appended unencoded here as well.
		String url = "play_song.php?ap_id=" + C.AP_ID + "&vd_id=" + vd_id;
		request(METHOD.GET, url, res, ResPlaySong.class);
	}

	//검색
	public  void getSongSearch(String search, OnResult<ResSongList> res ) {
		// cg_id is always CG_SEARCH; the search term is percent-encoded.
		String url = "play_list_search.php?ap_id=" + C.AP_ID + "&cg_id=" + C.CG_SEARCH + "&search=" + Uri.encode(search);
		request(METHOD.GET, url, res, ResSongList.class);
	}




	public void getAppConfig(OnResult<ResAppConfig> callback ) {
		String url = "app_config.php?ap_id=" + C.AP_ID;
		request(METHOD.GET, url, callback, ResAppConfig.class);
	}

	public void getYoutubeSearch( String keyword, String pageToken, OnResult<ResYoutubeSearch> callback ) {
		// The base URL can be overridden by the system property "tube.youtube" and otherwise
		// points to the public YouTube Data API. Each page asks for up to 50 videos, ordered by
		// view count.
		String url =  System.getProperty("tube.youtube", "https://www.googleapis.com/youtube/v3/") + "search?key=YOUR_YOUTUBE_API_KEY&part=snippet&q=" + Uri.encode(keyword) + "&maxResults=50&order=viewcount&type=video"; //order=date | rating | relevance | title | videoCount | viewCount
		// The first page passes no token. Later pages pass the token from the previous response,
		// and it is only appended when U.isValid accepts it.
		if ( U.isValid(pageToken )) {
			url = url + "&pageToken=" + pageToken;
		}
		request(METHOD.GET, url, callback, ResYoutubeSearch.class);
	}




	public void getNoticeFix(OnResult<ResNoticeFixList> callback ) {
		String url = "notice_fix.php?ap_id=" + C.AP_ID;
		request(METHOD.GET, url, callback, ResNoticeFixList.class);
	}



}
