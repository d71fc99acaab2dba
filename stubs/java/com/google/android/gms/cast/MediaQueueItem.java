// Stand-in for the cast SDK's queue item: only its item id.
package com.google.android.gms.cast;

public class MediaQueueItem {
	private final int itemId;

	public MediaQueueItem(int itemId) {
		this.itemId = itemId;
	}

	public int getItemId() {
		return itemId;
	}
}
