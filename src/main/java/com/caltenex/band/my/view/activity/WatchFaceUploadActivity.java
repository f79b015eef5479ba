/*
 * Shows one store watch face and, when Install is tapped, downloads its file and transfers it to
 * the connected band. install fetches the file on an IO thread and hands the bytes to send on the
 * main thread. send pushes them over the band connection and reports the progress in the bar. The
 * Install button is disabled for each attempt and re-enabled on every failure path so the user can
 * retry. The face id, the file address and the preview address all come from the intent built by
 * createIntent.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.network.interceptor.RequestInterceptor;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.functions.Function;
import java.io.IOException;

/**
 * A face of the store: its preview, and Install, which downloads the face and sends it to the
 * band, showing the progress.
 */
public class WatchFaceUploadActivity extends BaseActivity {

    private static final String EXTRA_ID = "watch_face_id";
    private static final String EXTRA_FILE = "watch_face_file";
    private static final String EXTRA_PREVIEW = "watch_face_preview";

    private ProgressBar progressBar;
    private TextView stateText;
    private Button installButton;

    /**
     * The id is sent to the band along with the file. The file address is downloaded on Install,
     * and the preview address is only displayed.
     */
    public static Intent createIntent(Context context, int watchFaceId, String fileUrl, String previewUrl) {
        return new Intent(context, WatchFaceUploadActivity.class)
                .putExtra(EXTRA_ID, watchFaceId).putExtra(EXTRA_FILE, fileUrl).putExtra(EXTRA_PREVIEW, previewUrl);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_face_upload);
        showToolbar(getString(R.string.upload_watch_face));
        Picasso.get().load(getIntent().getStringExtra(EXTRA_PREVIEW)).into((ImageView) findViewById(R.id.iv_watch_face));
        progressBar = findViewById(R.id.pb_watch_face_upload);
        stateText = findViewById(R.id.tv_watch_face_state);
        installButton = findViewById(R.id.btn_watch_face_install);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                install();
            }
        });
    }

    private void install() {
        // Disabled first so that repeated taps cannot start downloads in parallel.
        installButton.setEnabled(false);
        stateText.setText(R.string.watch_face_downloading);
        final String url = getIntent().getStringExtra(EXTRA_FILE);
        // The download runs on an IO thread. Results come back on the main thread because both
        // consumers update views.
        Observable.just(url).map(new Function<String, byte[]>() {
            @Override
            public byte[] apply(String fileUrl) throws Exception {
                // try-with-resources closes the response whether the bytes are read or an
                // exception leaves the block.
                try (Response response = RequestInterceptor.createClient().newCall(new Request.Builder().url(fileUrl).build()).execute()) {
                    // A non-2xx status, such as HTTP 404, becomes an IOException. It then reaches
                    // the error consumer instead of sending an error body to the band.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    return response.body().bytes();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] file) {
                send(file);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // Every download failure, whether from the network or from an HTTP status, ends up
                // here and lets the user try again.
                stateText.setText(R.string.watch_face_download_fail);
                installButton.setEnabled(true);
            }
        });
    }

    private void send(byte[] file) {
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        // With no band connection, a send failure is shown and Install is enabled again.
        if (connection == null) {
            stateText.setText(R.string.band_setting_send_fail);
            installButton.setEnabled(true);
            return;
        }
        // If the intent has no id, 0 is sent.
        connection.sendWatchFaceFile(getIntent().getIntExtra(EXTRA_ID, 0), file, new CRPWatchFaceTransListener() {
            @Override
            public void onTransProgressChanged(int percent) {
                // The percent is passed to the bar unchanged.
                progressBar.setProgress(percent);
            }

            @Override
            public void onTransCompleted() {
                // Set to 100 so the bar is full even if the last progress call reported less.
                progressBar.setProgress(100);
                stateText.setText(R.string.watch_face_download_success);
            }
        });
    }
}
