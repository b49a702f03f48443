/*
 * Builds an update prompt dialog from an inflated layout, with an optional title image, title,
 * subtitle, version, size, message and two buttons. Callers chain Builder setters to collect
 * values, then call create, which inflates the layout. Create shows each view whose value was set,
 * hides the rest with GONE, and routes button clicks back to the supplied DialogInterface
 * listeners. A custom View passed to setContentView replaces the contents of the layout's central
 * container. The dialog uses the CustomDialogStyle theme, and a tap outside it does not cancel it.
 */
package com.selrero.perfectdoc.app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selrero.perfectdoc.R;

public class UpdateDialog extends Dialog {

    /**
     * Uses the platform default dialog theme; create uses the themed constructor below instead.
     */
    public UpdateDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style resource id; create passes CustomDialogStyle here.
     */
    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Fluent builder: every setter stores one value and returns this, so calls chain; nothing is
     * inflated until create.
     */
    public static class Builder {
        /**
         * Used both to resolve string resources in the int setters and to inflate the layout and
         * construct the dialog in create.
         */
        private Context context;
        private String title;
        /**
         * Zero means no image, so create hides img_title_image; 0 is never a valid resource id.
         */
        private int titleImageRes = 0;
        private String subTitle;
        private String leftButtonText;
        private String rightButtonText;
        private String version;
        private String capacity;
        private String message;
        private DialogInterface.OnClickListener leftListener;
        private DialogInterface.OnClickListener rightListener;
        private DialogInterface.OnKeyListener keyListener;
        /**
         * When non-null, create swaps it in for all children of layout_update_dialog.
         */
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Resolves the resource at once and writes the same field as setTitle(String), so
         * whichever is called last wins; the same holds for each int/String setter pair below.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitleImage(@DrawableRes int res) {
            this.titleImageRes = res;
            return this;
        }

        public Builder setVersion(@StringRes int version) {
            this.version = (String) context.getText(version);
            return this;
        }

        public Builder setCapacity(String capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSubTitle(@StringRes int subTitle) {
            this.subTitle = (String) context.getText(subTitle);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setCapacity(@StringRes int capacity) {
            this.capacity = (String) context.getText(capacity);
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            this.message = (String) context.getText(message);
            return this;
        }


        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The right button is reported as BUTTON_POSITIVE in create; its text and listener are
         * stored together.
         */
        public Builder setRightButton(int rightButtonText,
                                      OnClickListener listener) {
            this.rightButtonText = (String) context.getText(rightButtonText);
            this.rightListener = listener;
            return this;
        }

        /**
         * The left button is reported as BUTTON_NEGATIVE in create.
         */
        public Builder setLeftButton(int leftButtonText,
                                     OnClickListener listener) {
            this.leftButtonText = (String) context.getText(leftButtonText);
            this.leftListener = listener;
            return this;
        }

        public Builder setRightButton(String rightButtonText,
                                      OnClickListener listener) {
            this.rightButtonText = rightButtonText;
            this.rightListener = listener;
            return this;
        }

        public Builder setLeftButton(String leftButtonText, OnClickListener listener) {
            this.leftButtonText = leftButtonText;
            this.leftListener = listener;
            return this;
        }

        /**
         * Applied to the dialog only when non-null, so it can intercept keys such as back while
         * touch-outside cancelling stays off.
         */
        public Builder setOnKeyListener(OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }


        /**
         * Each call builds a new dialog from the current builder values; the dialog is returned
         * but not shown.
         */
        public UpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateDialog dialog = new UpdateDialog(context, R.style.CustomDialogStyle);
            // Taps outside the dialog are ignored; only buttons, keys or code can close it.
            dialog.setCanceledOnTouchOutside(false);

            if (keyListener != null)
                dialog.setOnKeyListener(keyListener);

            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface iface) {
                    if (null != iface) {
                        iface.dismiss();
                    }

                }
            });
            // Inflated with a null parent, so the root's XML layout params are not applied; the
            // explicit MATCH_PARENT by WRAP_CONTENT params on the next line size it instead.
            View layout = inflater.inflate(R.layout.dialog_update_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Example: setTitleImage with a drawable id makes the image visible with that
            // drawable, while leaving the default 0 hides it.
            if (titleImageRes != 0) {
                layout.findViewById(R.id.img_title_image).setVisibility(View.VISIBLE);
                ((ImageView) layout.findViewById(R.id.img_title_image)).setImageResource(titleImageRes);
            } else {
                layout.findViewById(R.id.img_title_image).setVisibility(View.GONE);
            }

            // TextUtils.isEmpty is true for both null and "", so an unset or empty title removes
            // the view with GONE rather than leaving a blank gap; every text field below follows
            // the same pattern.
            if (!TextUtils.isEmpty(title))
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            else
                layout.findViewById(R.id.dialog_title).setVisibility(View.GONE);


            if (!TextUtils.isEmpty(subTitle))
                ((TextView) layout.findViewById(R.id.tv_sub_title)).setText(subTitle);
            else
                layout.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);


            // A button with text but no listener is shown yet does nothing when tapped; a button
            // without text is hidden whatever its listener.
            if (!TextUtils.isEmpty(rightButtonText)) {
                ((TextView) layout.findViewById(R.id.right_btn)).setText(rightButtonText);
                if (rightListener != null) {
                    ((TextView) layout.findViewById(R.id.right_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                // Clicks do not dismiss the dialog here; the listener receives the
                                // dialog and must call dismiss itself if it should close.
                                public void onClick(View v) {
                                    rightListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.right_btn).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(leftButtonText)) {
                ((TextView) layout.findViewById(R.id.left_btn)).setText(leftButtonText);
                if (leftListener != null) {
                    ((TextView) layout.findViewById(R.id.left_btn)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Passes BUTTON_NEGATIVE so one listener can serve both buttons and
                            // tell them apart by the which argument.
                            leftListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.left_btn).setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(version))
                ((TextView) layout.findViewById(R.id.tv_version)).setText(version);
            else
                layout.findViewById(R.id.tv_version).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(capacity))
                ((TextView) layout.findViewById(R.id.tv_capacity)).setText(capacity);
            else
                layout.findViewById(R.id.tv_capacity).setVisibility(View.GONE);

            if (!TextUtils.isEmpty(message))
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            else
                layout.findViewById(R.id.dialog_message).setVisibility(View.GONE);

            // removeAllViews runs first so the custom view becomes the only child of the
            // container; any text set above for views inside that container no longer shows.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.layout_update_dialog))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout_update_dialog))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Sets the inflated layout as the dialog's content once all its views are configured.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
