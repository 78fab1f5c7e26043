/*
 * Shows the call permissions one row each, with a check mark when granted. Its button either
 * requests the missing ones or, once all are granted, opens the system settings page of this app.
 * Grant state is read when a row binds and when the button is pressed, not stored. setData only
 * replaces the row strings.
 */
package permissionui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.constants.PermissionConstants;
import app.databinding.ButtonsBaseBinding;
import base.BaseFragment;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Explains the permissions a call needs: the list shows each with whether it is granted, and the
 * action asks for the missing ones, or opens the app's settings once they are all granted (the
 * list observer picks the label).
 */
public class PermissionGuideFragment extends BaseFragment<ButtonsBaseBinding> {
    public final PermissionAdapter adapter = new PermissionAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.permission_guide;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.actionText.setOnClickListener(view -> onActionClicked());
    }

    private void onActionClicked() {
        // A fragment no longer attached to an activity can neither check nor request permissions,
        // so the click is ignored.
        if (getActivity() == null) {
            return;
        }
        // The settings page is the only place a granted permission can be changed. A request is
        // made only while at least one is missing, with request code 0 and the hint as its
        // rationale.
        if (EasyPermissions.hasPermissions(getActivity(), PermissionConstants.CALL_PERMISSIONS)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.gallery_permission_request_hint), 0,
                    PermissionConstants.CALL_PERMISSIONS);
        }
    }

    /** One row per permission: its name and whether it is granted. */
    public final class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> data = new ArrayList<>();

        public void setData(List list) {
            data.clear();
            // A null list leaves no rows. Items are stored through String.valueOf, so a non-string
            // item becomes its string form.
            if (list != null) {
                for (Object item : list) {
                    data.add(String.valueOf(item));
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the plain TextView row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String permission = data.get(position);
            // Without an activity a permission counts as not granted, so its row shows no check
            // mark.
            boolean granted = getActivity() != null && EasyPermissions.hasPermissions(getActivity(), permission);
            // Keeps the text after the last dot, for example "android.permission.CAMERA" becomes
            // "CAMERA". A string with no dot stays whole, since lastIndexOf gives -1 and the
            // substring starts at 0.
            String name = permission.substring(permission.lastIndexOf('.') + 1);
            ((TextView) holder.itemView).setText(name + (granted ? " \u2713" : ""));
            // Set on every bind so a recycled row is always visible.
            holder.itemView.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
