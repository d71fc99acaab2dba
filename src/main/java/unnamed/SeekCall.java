/*
 * Sends a position, an int and custom JSON through zza on RemoteMediaClient.d(client) while
 * holding the monitor of RemoteMediaClient.c(client); an IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SeekCall extends RemoteMediaClient.b
{
    final RemoteMediaClient client;
    final long position;
    /**
     * Sent as given beside the position, with no check through RemoteMediaClient.a of the kind the
     * queue-item seek performs before sending.
     */
    final int itemId;
    final JSONObject customData;

    public SeekCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, long seekPosition, int id, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        position = seekPosition;
        itemId = id;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, position, itemId, customData);
            }
            catch (IOException ioexception)
            {
                zzc(zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api.zzb apiClient)
    {
        a((zze) apiClient);
    }
}
