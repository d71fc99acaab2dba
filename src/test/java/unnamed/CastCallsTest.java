/*
 * Runs the queue and status calls against a stub receiver whose queue holds item ids 1, 2, 3 and 4
 * at indices 0 to 3, and checks each call's status code and the requests it sends. connect builds
 * a fresh client and channel before each test and marks the channel connected; run executes one
 * call and returns its status code. The last test drives one call's result through
 * ResultCallbackAdapter, each reply replacing the one before.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The cast media calls against a receiver holding the queue A(1), B(2), C(3), D(4).
 */
@RunWith(RobolectricTestRunner.class)
public class CastCallsTest {
	private final GoogleApiClient api = new GoogleApiClient();
	private RemoteMediaClient client;
	private RemoteMediaClient.MediaChannel receiver;

	@Before
	public void connect() {
		client = new RemoteMediaClient(new MediaStatus(new MediaQueueItem(1), new MediaQueueItem(2),
				new MediaQueueItem(3), new MediaQueueItem(4)));
		receiver = RemoteMediaClient.d(client);
		receiver.connected = true;
	}

	private int run(RemoteMediaClient.b call) {
		call.execute(new zze());
		return call.getResult().getStatus().getStatusCode();
	}

	@Test
	public void moveSendsTheIdToInsertBefore() {
		// Moving id 1 to index 2 gives 2, 3, 1, 4, so it goes before 4; moving id 4 to index 1
		// gives 1, 4, 2, 3, so before 2. Each request holds the moved ids at position 1 and that
		// id at position 2.
		assertEquals(0, run(new QueueMoveItemCall(client, api, 1, 2, null)));
		assertEquals(0, run(new QueueMoveItemCall(client, api, 4, 1, null)));
		assertEquals(2, receiver.requests.size());
		List<Object> forward = receiver.requests.get(0);
		assertArrayEquals(new int[] { 1 }, (int[]) forward.get(1));
		assertEquals(4, forward.get(2));
		assertEquals(2, receiver.requests.get(1).get(2));
	}

	@Test
	public void moveOfUnknownItemOrToItsOwnIndexSendsNothingAndNegativeIndexIsInvalid() {
		assertEquals(0, run(new QueueMoveItemCall(client, api, 9, 1, null)));
		// Id 9 is not in the queue and id 2 already sits at index 1; both end with status 0 and
		// send no request.
		assertEquals(0, run(new QueueMoveItemCall(client, api, 2, 1, null)));
		QueueMoveItemCall negative = new QueueMoveItemCall(client, api, 2, -1, null);
		// A negative index is refused before anything is sent, with code 2001 and a message naming
		// the index.
		assertEquals(2001, run(negative));
		assertEquals("Invalid request: Invalid newIndex -1.", negative.getResult().getStatus().getStatusMessage());
		assertTrue(receiver.requests.isEmpty());
	}

	@Test
	public void removeAndSeekOfUnknownItemSendNothing() {
		assertEquals(0, run(new QueueRemoveItemCall(client, api, 9, null)));
		assertEquals(0, run(new SeekToQueueItemCall(client, api, 9, 1000L, null)));
		assertTrue(receiver.requests.isEmpty());
		assertEquals(0, run(new QueueRemoveItemCall(client, api, 3, null)));
		assertArrayEquals(new int[] { 3 }, (int[]) receiver.requests.get(0).get(1));
	}

	@Test
	public void aCallWithNoReceiverConnectedEndsWith2100() {
		// With the channel disconnected, both calls end with 2100 and nothing reaches the
		// receiver.
		receiver.connected = false;
		assertEquals(2100, run(new SetVolumeCall(client, api, 0.5, null)));
		assertEquals(2100, run(new RequestStatusCall(client, api)));
		assertTrue(receiver.requests.isEmpty());
	}

	@Test
	public void replyGivesItsStatusAndCustomDataAndTimeoutGives2103() throws Exception {
		GetCustomDataCall call = new GetCustomDataCall(client, api, null);
		ResultCallbackAdapter adapter = new ResultCallbackAdapter(call);
		JSONObject data = new JSONObject("{\"a\":1}");
		adapter.zza(7L, 5, data);
		assertEquals(5, call.getResult().getStatus().getStatusCode());
		assertSame(data, call.getResult().getCustomData());
		// Reply data that is not a JSONObject gives null custom data; a timeout then gives 2103
		// and also leaves no custom data.
		adapter.zza(8L, 0, "not json");
		assertNull(call.getResult().getCustomData());
		adapter.zzaa(9L);
		assertEquals(2103, call.getResult().getStatus().getStatusCode());
		assertNull(call.getResult().getCustomData());
	}
}
