/*
 * JSON answer whose result object carries the hitKeyword setting, read through getters.
 */
package com.tellato.tube.network.entity;

public class ResAppConfig {
	private Config result;

	public Config getResult() {
		return result;
	}

	public static class Config {
		private String hitKeyword;

		public String getHitKeyword() {
			return hitKeyword;
		}
	}
}
