/*
 * Lists past workout sessions, each row showing an icon and name for the workout type, its
 * duration in hours and minutes, and its start date and time. setHistoryData turns raw
 * MovementHeartRate records into MovementHeartRateModel rows. It uses bindMovementInfo to attach
 * the icon and name resources for each type code, and to drop records whose code has no mapping.
 * convert only reads the prepared model, so models supplied any other way need their icon and name
 * set beforehand.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.MovementHeartRateModel;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.view.adapter.measure.MeasureDateTimeBinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrainingHistoryAdapter extends BaseQuickAdapter<MovementHeartRateModel, BaseViewHolder> {

    /**
     * Used by the shared date-time binder on each bind.
     */
    private Context context;

    public TrainingHistoryAdapter(Context context) {
        // Starts with no rows until setHistoryData supplies them.
        super(R.layout.item_history_movement_heart_rate);
        this.context = context;
    }

    // returns false for movement types without icon and name
    private boolean bindMovementInfo(int type, MovementHeartRateModel movementHeartRateModel) {
        // Codes 0 to 27 each have a case. Several codes share an icon while keeping different
        // names, such as 5 and 15, 6 and 10, and 16 and 17.
        switch (type) {
            case 0:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_walking);
                movementHeartRateModel.setName(R.string.walk);
                break;
            case 1:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_running);
                movementHeartRateModel.setName(R.string.run);
                break;
            case 2:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_cycling);
                movementHeartRateModel.setName(R.string.outdoor_cycling_branch);
                break;
            case 3:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_skipping);
                movementHeartRateModel.setName(R.string.rope_skipping);
                break;
            case 4:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_badminton);
                movementHeartRateModel.setName(R.string.badminton);
                break;
            case 5:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_basketball);
                movementHeartRateModel.setName(R.string.basketball);
                break;
            case 6:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_rugby);
                movementHeartRateModel.setName(R.string.football);
                break;
            case 7:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_swimming);
                movementHeartRateModel.setName(R.string.swim);
                break;
            case 8:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_climbing);
                movementHeartRateModel.setName(R.string.mountaineering);
                break;
            case 9:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_tennis);
                movementHeartRateModel.setName(R.string.tennis);
                break;

            case 10:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_rugby);
                movementHeartRateModel.setName(R.string.rugby);
                break;
            case 11:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_golf);
                movementHeartRateModel.setName(R.string.golf);
                break;
            case 12:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_yoga);
                movementHeartRateModel.setName(R.string.yoga);
                break;
            case 13:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_fitness);
                movementHeartRateModel.setName(R.string.workout);
                break;
            case 14:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_dance);
                movementHeartRateModel.setName(R.string.dance);
                break;
            case 15:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_basketball);
                movementHeartRateModel.setName(R.string.baseball);
                break;
            case 16:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_elliptical);
                movementHeartRateModel.setName(R.string.elliptical_branch);
                break;
            case 17:
                movementHeartRateModel.setIcon(R.drawable.ic_training_history_elliptical);
                movementHeartRateModel.setName(R.string.indoor_cycling_branch);
                break;

            case 18:
                movementHeartRateModel.setIcon(R.drawable.ic_training_19_free_training);
                movementHeartRateModel.setName(R.string.free_training_branch);
                break;
            case 19:
                movementHeartRateModel.setIcon(R.drawable.ic_training_20_rowing);
                movementHeartRateModel.setName(R.string.boating);
                break;
            case 20:
                movementHeartRateModel.setIcon(R.drawable.ic_training_21_outdoor_running);
                movementHeartRateModel.setName(R.string.trail_running_branch);
                break;
            case 21:
                movementHeartRateModel.setIcon(R.drawable.ic_training_22_skiing);
                movementHeartRateModel.setName(R.string.ski);
                break;
            case 22:
                movementHeartRateModel.setIcon(R.drawable.ic_training_23_bowling);
                movementHeartRateModel.setName(R.string.bowling);
                break;
            case 23:
                movementHeartRateModel.setIcon(R.drawable.ic_training_24_dumbbell);
                movementHeartRateModel.setName(R.string.dumbbells);
                break;
            case 24:
                movementHeartRateModel.setIcon(R.drawable.ic_training_25_sit_up);
                movementHeartRateModel.setName(R.string.sit_ups);
                break;
            case 25:
                movementHeartRateModel.setIcon(R.drawable.ic_training_26_on_foot);
                movementHeartRateModel.setName(R.string.on_foot);
                break;
            case 26:
                movementHeartRateModel.setIcon(R.drawable.ic_training_27_indoor_walking);
                movementHeartRateModel.setName(R.string.indoor_walk_branch);
                break;
            case 27:
                movementHeartRateModel.setIcon(R.drawable.ic_training_28_indoor_running);
                movementHeartRateModel.setName(R.string.indoor_run_branch);
                break;
            // Any other code, negative ones included, ends here, so the caller skips the record.
            default:
                return false;
        }
        // The model is changed only on paths that return true.
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, MovementHeartRateModel item) {
        // Both values are resource ids, so convert assumes the model already holds valid ones.
        helper.setImageResource(R.id.iv_movement_type, item.getIcon());
        helper.setText(R.id.tv_movement_name, item.getName());

        // The valid time is treated as minutes and truncated to an int.
        int duration = (int) item.getValidTime();

        // For example, 135 minutes splits into 2 hours and 15 minutes.
        int durationHour = duration / 60;
        int durationMinute = duration % 60;
        helper.setText(R.id.tv_movement_time_hour, String.valueOf(durationHour));
        helper.setText(R.id.tv_movement_time_minute, String.valueOf(durationMinute));

        // The start time is read as milliseconds since the epoch, as Date(long) expects.
        Date startDate = new Date(item.getStartTime());
        MeasureDateTimeBinder.bindDateTime(context, helper, startDate);
    }

    /**
     * The list must not be null, since the loop reads it directly. Records with unmapped types are
     * dropped rather than shown with a blank icon and name.
     */
    public void setHistoryData(List<MovementHeartRate> movementHeartRateList) {
        List<MovementHeartRateModel> movementHeartRateModelList = new ArrayList<>();
        for (MovementHeartRate heartRate : movementHeartRateList) {
            MovementHeartRateModel heartRateModel = new MovementHeartRateModel();
            int type = heartRate.getType();

            // The type is checked before any other field is copied, so a dropped record costs only
            // the throwaway model.
            if (!bindMovementInfo(type, heartRateModel)) {
                continue;
            }

            heartRateModel.setId(heartRate.getId());
            // The raw type code is kept beside its resources, so code that reads the rows can
            // still see it.
            heartRateModel.setType(type);
            heartRateModel.setStartTime(heartRate.getStartTime());
            // The raw valid time is narrowed to an int here, matching the minutes arithmetic in
            // convert.
            heartRateModel.setValidTime(heartRate.getValidTimes().intValue());
            movementHeartRateModelList.add(heartRateModel);
        }

        // An empty result clears the rows already shown.
        super.setNewData(movementHeartRateModelList);
    }
}
