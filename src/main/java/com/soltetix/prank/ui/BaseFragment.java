/*
 * Base class for fragments that gives typed shortcuts to the App, MainActivity, ThemeManager and
 * ChatRepository. Several alias methods each resolve to the same accessor. Once the view exists it
 * calls initData, and subclasses override initData and onMediaSelected as hooks.
 */
package com.soltetix.prank.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbase.common.utils.ThemeManager;
import com.soltetix.prank.data.model.type.MessageType;
import com.soltetix.prank.data.repository.ChatRepository;

public class BaseFragment extends Fragment {
    public App getApp() {
        // requireActivity throws when the fragment is not attached, and the cast fails under any
        // other Application class.
        return (App) requireActivity().getApplication();
    }

    public App getAdApplication() {
        return getApp();
    }

    public App requireApplication() {
        return getApp();
    }

    public MainActivity getMainActivity() {
        // Throws ClassCastException when the host is not MainActivity.
        return (MainActivity) requireActivity();
    }

    public MainActivity getHostActivity() {
        return getMainActivity();
    }

    public MainActivity hostActivity() {
        return getMainActivity();
    }

    public MainActivity requireMainActivity() {
        return getMainActivity();
    }

    public ThemeManager getThemeManager() {
        // Creates a new ThemeManager on each call, over the same preferences file.
        return ThemeManager.getInstance(requireContext());
    }

    public ThemeManager appPreferences() {
        return getThemeManager();
    }

    public ChatRepository getRepository() {
        return getApp().getRepository();
    }

    public ChatRepository repository() {
        return getRepository();
    }

    public void initData() {
    }

    public void clearFindViewByIdCache() {
    }

    // a picker of MainActivity hands the picked file (copied into the app's files) to the screen that asked
    public void onMediaSelected(@NonNull String path, @NonNull String ratio, @NonNull MessageType messageType) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view returned by getView is already set when initData runs.
        initData();
    }
}
