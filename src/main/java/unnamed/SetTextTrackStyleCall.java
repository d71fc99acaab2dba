/*
 * Sends the stored TextTrackStyle through zza on RemoteMediaClient.d(client), with no custom JSON,
 * while holding the monitor of RemoteMediaClient.c(client); an IOException becomes a status 2100
 * result.
 */
package unnamed;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class SetTextTrackStyleCall extends RemoteMediaClient.b
{
    final RemoteMediaClient client;
    /**
     * Kept by reference, so the style object as it stands when a runs, not when the call was
     * built, is what gets passed to zza.
     */
    final TextTrackStyle trackStyle;

    public SetTextTrackStyleCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, TextTrackStyle texttrackstyle)
    {
        super(googleapiclient);
        client = remotemediaclient;
        trackStyle = texttrackstyle;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, trackStyle);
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
