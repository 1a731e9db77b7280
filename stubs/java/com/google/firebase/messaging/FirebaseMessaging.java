// Stand-in for Firebase Cloud Messaging, which needs Google Play services on a device:
// it records the topics subscribed to and answers with a completed task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.*;

import java.util.*;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();
	public final Set<String> topics = new LinkedHashSet<>();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public Task<Void> subscribeToTopic(String topic) {
		topics.add(topic);
		return Tasks.forResult(null);
	}
}
