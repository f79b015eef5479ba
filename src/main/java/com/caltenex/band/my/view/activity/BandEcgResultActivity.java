package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.data.parser.EcgDataParser;
import com.caltenex.band.my.ecg.view.EcgUvUtils;
import com.caltenex.band.my.ecg.view.EcgView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.DragImageView;

import java.util.Arrays;

/**
 * One ECG in full: the whole trace as a thumbnail, and the part under the drag window at paper
 * scale above it.
 */
public class BandEcgResultActivity extends BaseActivity {

    private static final String EXTRA_ECG_ID = "ecg_id";

    @BindView(R.id.btn_title_back)
    Button btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_title_history)
    Button btnTitleHistory;
    @BindView(R.id.ecgview)
    EcgView ecgview;
    @BindView(R.id.tv_ecg_average_heart_rate)
    TextView tvEcgAverageHeartRate;
    @BindView(R.id.tv_ecg_speed)
    TextView tvEcgSpeed;
    @BindView(R.id.thumbnail_ecgview)
    EcgView thumbnailEcgview;
    @BindView(R.id.iv_drag)
    DragImageView ivDrag;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    private Ecg ecg;
    private int[] data = new int[0];

    public static Intent createIntent(Context context, long id) {
        return new Intent(context, BandEcgResultActivity.class).putExtra(EXTRA_ECG_ID, id);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_result);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.ecg);
        ecg = new EcgDaoProxy().get(getIntent().getLongExtra(EXTRA_ECG_ID, -1));
        if (ecg == null) {
            return;
        }
        data = new EcgDataParser().parse(ecg.getPath());
        float uv = EcgUvUtils.convertUvValue(ecg.getPerGridUvValue());
        ecgview.setPerGridCount(ecg.getPerGridNumber());
        ecgview.setPerGridUvValue(uv);
        ecgview.setData(data);
        thumbnailEcgview.setPerGridUvValue(uv);
        thumbnailEcgview.setData(data);
        tvEcgAverageHeartRate.setText(String.valueOf(ecg.getAverageHeartRate()));
        ivDrag.setOnDragListener(new DragImageView.OnDragListener() {
            @Override
            public void onDrag(int left, int right) {
                showPart(left);
            }
        });
        thumbnailEcgview.post(new Runnable() {
            @Override
            public void run() {
                fitThumbnail();
            }
        });
    }

    /** Squeezes the whole trace into the thumbnail's width. */
    private void fitThumbnail() {
        int width = thumbnailEcgview.getWidth();
        if (width <= 0 || data.length == 0) {
            return;
        }
        float grid = 20f * getResources().getDisplayMetrics().density;
        thumbnailEcgview.setPerGridCount((int) Math.ceil(data.length * grid / width));
    }

    /** Shows the trace from the sample under the drag window's left edge. */
    private void showPart(int left) {
        int width = thumbnailEcgview.getWidth();
        if (width <= 0 || data.length == 0) {
            return;
        }
        int from = Math.min(data.length - 1, (int) ((long) left * data.length / width));
        ecgview.setData(Arrays.copyOfRange(data, from, data.length));
    }

    public void onBackClicked() {
        finish();
    }

    public void onShareClicked() {
        if (ecg == null) {
            return;
        }
        String text = getString(R.string.ecg_share_text, ecg.getAverageHeartRate(),
                DateUtils2.format(ecg.getDate(), getString(R.string.month_day_year_format)));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }
}
