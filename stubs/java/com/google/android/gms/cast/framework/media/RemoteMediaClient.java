// Stand-in for the cast SDK's remote media client. The receiver is a device and is not rebuilt:
// MediaChannel stands for it, recording each request, failing while no receiver is connected,
// and otherwise answering through the request's callback with status 0.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.cast.internal.zzp;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import unnamed.MediaChannelResultImpl;
import unnamed.ResultCallbackAdapter;

public class RemoteMediaClient {
	private final Object lock = new Object();
	private final MediaStatus mediaStatus;
	private final MediaChannel channel = new MediaChannel();

	/**
	 * Unlike the SDK's client, which learns its status from the receiver, this stub keeps the
	 * status given here, and getMediaStatus returns it unchanged.
	 */
	public RemoteMediaClient(MediaStatus mediaStatus) {
		this.mediaStatus = mediaStatus;
	}

	public MediaStatus getMediaStatus() {
		return mediaStatus;
	}

	/** The queue index of the item with this id, or -1. */
	public static int a(RemoteMediaClient client, int itemId) {
		return client.mediaStatus.getIndexById(itemId);
	}

	public static Object c(RemoteMediaClient client) {
		return client.lock;
	}

	public static MediaChannel d(RemoteMediaClient client) {
		return client.channel;
	}

	public interface MediaChannelResult {
		JSONObject getCustomData();

		Status getStatus();
	}

	/** A result received from the receiver. */
	public static class c implements MediaChannelResult {
		private final Status status;
		private final JSONObject customData;

		public c(Status status, JSONObject customData) {
			this.status = status;
			this.customData = customData;
		}

		@Override
		public JSONObject getCustomData() {
			return customData;
		}

		@Override
		public Status getStatus() {
			return status;
		}
	}

	/** A pending media call: it runs on a cast client and keeps the result it ends with. */
	public abstract static class b {
		protected final zzp g;
		private MediaChannelResult result;

		/**
		 * The client argument is ignored in this stub; the library's pending call keeps it.
		 */
		public b(GoogleApiClient client) {
			g = new ResultCallbackAdapter(this);
		}

		protected abstract void a(zze castClient);

		protected abstract void zza(Api.zzb apiClient);

		/** Runs the call on the connected client, as the client's queue does. */
		public void execute(Api.zzb apiClient) {
			zza(apiClient);
		}

		public MediaChannelResult zzc(Status status) {
			return new MediaChannelResultImpl(this, status);
		}

		/**
		 * Only stores the result; unlike the library's pending result, no callback is run and
		 * nothing waiting is woken.
		 */
		public void zzc(MediaChannelResult result) {
			this.result = result;
		}

		public MediaChannelResult getResult() {
			return result;
		}
	}

	/** Stands for the receiver at the other end of the media channel. */
	public static class MediaChannel {
		public boolean connected;
		public final List<List<Object>> requests = new ArrayList<List<Object>>();
		private long requestId;

		private void send(zzp callback, Object... request) throws IOException {
			if (!connected) {
				throw new IOException("No receiver is connected");
			}
			requests.add(Arrays.asList(request));
			// The reply comes back synchronously, inside the sending call, with request ids from 1
			// and a null result, while the real receiver answers later over the channel.
			callback.zza(++requestId, 0, null);
		}

		public void zza(zzp callback) throws IOException {
			send(callback, "status");
		}

		public void zza(zzp callback, JSONObject customData) throws IOException {
			send(callback, "sendCustomData", customData);
		}

		public void zzb(zzp callback, JSONObject customData) throws IOException {
			send(callback, "setCustomData", customData);
		}

		public void zzc(zzp callback, JSONObject customData) throws IOException {
			send(callback, "getCustomData", customData);
		}

		public void zza(zzp callback, int itemId, long position, MediaQueueItem[] items,
				int repeatMode, Integer jumpItemId, JSONObject customData) throws IOException {
			send(callback, "load", itemId, position, items, repeatMode, jumpItemId, customData);
		}

		public void zza(zzp callback, MediaQueueItem[] items, int insertBefore, int currentIndex,
				int currentItemId, long position, JSONObject customData) throws IOException {
			send(callback, "insert", items, insertBefore, currentIndex, currentItemId, position, customData);
		}

		public void zza(zzp callback, MediaQueueItem[] items, int insertBefore, int currentIndex,
				long position, JSONObject customData) throws IOException {
			send(callback, "insert", items, insertBefore, currentIndex, position, customData);
		}

		public void zza(zzp callback, int[] itemIds, int insertBeforeItemId, JSONObject customData)
				throws IOException {
			send(callback, "reorder", itemIds, insertBeforeItemId, customData);
		}

		public void zza(zzp callback, int[] itemIds, JSONObject customData) throws IOException {
			send(callback, "remove", itemIds, customData);
		}

		public void zza(zzp callback, long position, int itemId, JSONObject customData)
				throws IOException {
			send(callback, "seek", position, itemId, customData);
		}

		public void zza(zzp callback, long[] trackIds) throws IOException {
			send(callback, "activeTracks", trackIds);
		}

		public void zza(zzp callback, boolean muted, JSONObject customData) throws IOException {
			send(callback, "mute", muted, customData);
		}

		public void zza(zzp callback, double volume, JSONObject customData) throws IOException {
			send(callback, "volume", volume, customData);
		}

		public void zza(zzp callback, TextTrackStyle style) throws IOException {
			send(callback, "textStyle", style);
		}
	}
}
