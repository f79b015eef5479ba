package com.caltenex.band.my.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.view.activity.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's camera, remote-controlled by the band: its camera button (or the shutter here)
 * takes a picture, saved as a JPEG in the phone's pictures.
 */
public class GoogleCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final int REQUEST_CAMERA = 1;
    private SurfaceHolder previewHolder;

    private Camera camera;

    public static Intent createIntent(Context context) {
        return new Intent(context, GoogleCameraActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_camera);
        SurfaceView preview = findViewById(R.id.sv_camera_preview);
        preview.getHolder().addCallback(this);
        findViewById(R.id.btn_shutter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        openCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    private void openCamera() {
        camera = Camera.open();
        if (previewHolder != null) {
            surfaceCreated(previewHolder);
        }
        BandManager.getInstance().setCameraListener(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePicture();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        BandManager.getInstance().setCameraListener(null);
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera taken) {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, "band_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data == null ? new byte[0] : data);
                    Toast.makeText(GoogleCameraActivity.this, file.getName(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(GoogleCameraActivity.this, R.string.camera_control, Toast.LENGTH_SHORT).show();
                }
                taken.startPreview();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        previewHolder = holder;
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException ignored) {
            // no preview: pictures can still be taken
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
