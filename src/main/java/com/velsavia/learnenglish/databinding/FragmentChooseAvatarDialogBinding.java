/*
 * Binds the avatar-picker dialog layout, whose top view is a LinearLayout, to typed fields for its
 * close image, avatar list, title container and title text. Either inflate overload builds the
 * view tree and then calls bind, or bind takes an existing view. bind casts the root for
 * dialogContainer and looks up the four children in order. The first missing child ends binding
 * with a NullPointerException naming its resource id.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class FragmentChooseAvatarDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because the dialog container is the root LinearLayout itself.
     */
    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    public final AppCompatImageView imgCloseAvatar;

    @NonNull
    public final RecyclerView recyclerViewAvatars;

    @NonNull
    public final RelativeLayout relAvatarTitle;

    @NonNull
    public final AppCompatTextView txtTitleAvatars;

    private FragmentChooseAvatarDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout dialogContainer,
        @NonNull AppCompatImageView imgCloseAvatar,
        @NonNull RecyclerView recyclerViewAvatars,
        @NonNull RelativeLayout relAvatarTitle,
        @NonNull AppCompatTextView txtTitleAvatars
    ) {
        this.rootView = rootView;
        this.dialogContainer = dialogContainer;
        this.imgCloseAvatar = imgCloseAvatar;
        this.recyclerViewAvatars = recyclerViewAvatars;
        this.relAvatarTitle = relAvatarTitle;
        this.txtTitleAvatars = txtTitleAvatars;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The root then gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static FragmentChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_avatar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseAvatarDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken by casting rootView, so a root that is not a LinearLayout throws
            // ClassCastException before any lookup runs.
            LinearLayout dialogContainer = (LinearLayout) rootView;

            // Lookups run in this order, and the first absent id is the one reported. For example,
            // missing both imgCloseAvatar and txtTitleAvatars reports imgCloseAvatar.
            id = R.id.imgCloseAvatar;
            AppCompatImageView imgCloseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseAvatar == null) {
                break missingId;
            }

            id = R.id.recyclerViewAvatars;
            RecyclerView recyclerViewAvatars = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAvatars == null) {
                break missingId;
            }

            id = R.id.relAvatarTitle;
            RelativeLayout relAvatarTitle = ViewBindings.findChildViewById(rootView, id);
            if (relAvatarTitle == null) {
                break missingId;
            }

            id = R.id.txtTitleAvatars;
            AppCompatTextView txtTitleAvatars = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAvatars == null) {
                break missingId;
            }

            return new FragmentChooseAvatarDialogBinding((LinearLayout) rootView, dialogContainer,
                    imgCloseAvatar, recyclerViewAvatars, relAvatarTitle, txtTitleAvatars);
        }
        // id still holds the failed lookup's id, which is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
