/*
 * Callback taking one string, such as a tapped recent-search keyword.
 */
package com.tellato.tube.listener;

public interface StringListener {
	void onClick(String str);
}
