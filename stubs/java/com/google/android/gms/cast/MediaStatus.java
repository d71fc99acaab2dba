// Stand-in for the cast SDK's media status: the receiver's queue.
package com.google.android.gms.cast;

import java.util.Arrays;
import java.util.List;

public class MediaStatus {
	private final List<MediaQueueItem> queue;

	public MediaStatus(MediaQueueItem... queue) {
		this.queue = Arrays.asList(queue);
	}

	public MediaQueueItem getQueueItem(int index) {
		return index >= 0 && index < queue.size() ? queue.get(index) : null;
	}

	/**
	 * Unknown ids give -1; the Cast SDK's getIndexById returns null.
	 */
	public int getIndexById(int itemId) {
		for (int i = 0; i < queue.size(); i++) {
			if (queue.get(i).getItemId() == itemId) {
				return i;
			}
		}
		return -1;
	}
}
