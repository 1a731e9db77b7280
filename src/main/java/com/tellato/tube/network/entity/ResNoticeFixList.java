/*
 * JSON answer listing notices; NoticeFragment shows each title above its content.
 */
package com.tellato.tube.network.entity;

import java.util.*;

public class ResNoticeFixList {
	public List<Notice> result;

	public static class Notice {
		public String title;
		public String content;
	}
}
