/*
 * Shows text clamped to a maximum line count, with a toggle that animates the layout between the
 * clamped and full heights. setText and bindText flag a remeasure. The next onMeasure lays the
 * text out unclamped and stores its full height. Only when the text exceeds maxLines does it clamp
 * the text, show the toggle and record the clamped height. A click flips the state and runs an
 * ExpandAnimation that resizes this layout frame by frame, and touches are intercepted until the
 * animation ends. bindText stores the state per position in a caller-owned SparseBooleanArray, so
 * recycled list rows restore it.
 */
package com.selrero.perfectdoc.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ResourceIds;

public class ExpandableTextView extends LinearLayout implements
		View.OnClickListener {

	private static final String TAG = ExpandableTextView.class.getSimpleName();

	private static final int DEFAULT_MAX_LINES = 8;

	private static final int DEFAULT_ANIM_DURATION = 300;

	private static final float DEFAULT_ALPHA = 0.7f;

	protected TextView contentView;

	protected TextView toggleView;

	private int maxLines;

	private int animDuration;

	private float alpha;

	private Drawable expandDrawable;
	private Drawable collapseDrawable;

	/**
	 * Height of the text with no line limit, plus compound padding. It is set in onMeasure.
	 */
	private int fullTextHeight;

	/**
	 * collapsedHeight is this layout's measured height while clamped. collapsedOffset is the
	 * layout height minus the content height, the room taken by the toggle and padding. The
	 * animation subtracts it when capping the text height.
	 */
	private int collapsedHeight;
	private int collapsedOffset;

	/**
	 * When true, the text is clamped to maxLines and the toggle shows R.string.expand. When false,
	 * the full text shows. The state listener receives the negation.
	 */
	private boolean expanded = true;
	private boolean animating;
	/**
	 * Set by setText so that heights are recomputed once for new text. Later passes measure as a
	 * plain LinearLayout.
	 */
	private boolean needsMeasure;

	private OnExpandStateChangeListener stateListener;

	private SparseBooleanArray expandState;
	private int itemPosition;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	@Override
	public void setOrientation(int orientation) {
		if (HORIZONTAL == orientation) {
			throw new IllegalArgumentException(
					"ExpandableTextView only supports Vertical Orientation.");
		}
		super.setOrientation(orientation);
	}

	@Override
	public void onClick(View view) {
		// onMeasure leaves the toggle gone while the text fits in maxLines, so clicks then do
		// nothing.
		if (toggleView.getVisibility() != View.VISIBLE) {
			return;
		}

		expanded = !expanded;
		toggleView.setText(expanded ? getContext().getString(R.string.expand)
				: getContext().getString(R.string.collapse));
		if (expandState != null) {
			expandState.put(itemPosition, expanded);
		}

		animating = true;

		Animation animation;
		if (expanded) {
			animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
		} else {
			// Grows by the gap between the full text height and the content's current height,
			// keeping the space used by the toggle.
			animation = new ExpandAnimation(this, getHeight(), getHeight()
					+ fullTextHeight - contentView.getHeight());
		}
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				setViewAlpha(contentView, alpha);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				clearAnimation();
				animating = false;
				if (stateListener != null) {
					stateListener.onExpandStateChanged(contentView, !expanded);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		// Stops any running animation so the new one starts from the current height.
		clearAnimation();
		startAnimation(animation);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While animating, every touch stops here and never reaches the text or toggle, so a
		// second click cannot start another animation midway.
		return animating;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (!needsMeasure || getVisibility() == View.GONE) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		needsMeasure = false;

		// First pass is unclamped with the toggle hidden, to get the true line count. Text within
		// maxLines stops here.
		toggleView.setVisibility(View.GONE);
		contentView.setMaxLines(Integer.MAX_VALUE);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (contentView.getLineCount() <= maxLines) {
			return;
		}
		// getLayout() is non-null here because the measure just above laid the text out.
		fullTextHeight = getTextHeight(contentView);

		if (expanded) {

			contentView.setMaxLines(maxLines);
		}
		toggleView.setVisibility(View.VISIBLE);

		// Remeasures with the clamp and visible toggle, so getMeasuredHeight gives the clamped
		// height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (expanded) {
			// Child heights are real only after layout, so the offset is taken in a posted
			// runnable.
			contentView.post(new Runnable() {
				@Override
				public void run() {
					collapsedOffset = getHeight() - contentView.getHeight();
				}
			});
			collapsedHeight = getMeasuredHeight();
		}
	}

	public void setOnExpandStateChangeListener(
			@Nullable OnExpandStateChangeListener listener) {
		stateListener = listener;
	}

	public void setText(@Nullable CharSequence text) {
		// Set before the text changes, so the coming measure pass recomputes heights. Empty or
		// null text hides the whole view.
		needsMeasure = true;
		contentView.setText(text);
		setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	/**
	 * @param text
	 *            {@link TextView#setText(CharSequence)}
	 * @param expandState
	 *            保存展开状态的SparseBooleanArray
	 * @param position
	 *            expandState中对应的位置
	 */
	public void bindText(@Nullable CharSequence text,
			@NonNull SparseBooleanArray expandState, int position) {
		this.expandState = expandState;
		this.itemPosition = position;

		// Positions with no stored entry start clamped.
		boolean isExpanded = expandState.get(position, true);
		clearAnimation();
		expanded = isExpanded;
		toggleView.setText(expanded ? getContext().getString(R.string.expand)
				: getContext().getString(R.string.collapse));

		setText(text);
		// ExpandAnimation leaves a fixed height in the layout params. A recycled row resets it to
		// WRAP_CONTENT so the new text can size the view.
		getLayoutParams().height = LayoutParams.WRAP_CONTENT;
		requestLayout();
	}

	@Nullable
	public CharSequence getText() {
		return contentView == null ? "" : contentView.getText();
	}

	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				ResourceIds.Styleable.ExpandableTextView);

		// Indices follow the order of ResourceIds.Styleable.ExpandableTextView.
		maxLines = a.getInt(0, DEFAULT_MAX_LINES);
		animDuration = a.getInt(1, DEFAULT_ANIM_DURATION);
		alpha = a.getFloat(2, DEFAULT_ALPHA);
		expandDrawable = a.getDrawable(3);
		collapseDrawable = a.getDrawable(4);

		a.recycle();

		setOrientation(LinearLayout.VERTICAL);
		setVisibility(View.GONE);
	}

	private void initViews() {
		contentView = (TextView) findViewById(R.id.expandable_text);
		contentView.setOnClickListener(this);

		toggleView = (TextView) findViewById(R.id.expand_collapse);
		toggleView
				.setText(expanded ? getContext().getString(R.string.expand)
						: getContext().getString(R.string.collapse));
		toggleView.setOnClickListener(this);
	}

	private static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	private static boolean hasLollipop() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static void setViewAlpha(View v, float alpha) {
		if (hasHoneycomb()) {
			v.setAlpha(alpha);
		} else {
			AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
			animation.setDuration(0);
			animation.setFillAfter(true);
			v.startAnimation(animation);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static Drawable getDrawableCompat(@NonNull Context ctx, int resId) {
		Resources res = ctx.getResources();
		if (hasLollipop()) {
			return res.getDrawable(resId, ctx.getTheme());
		}
		return res.getDrawable(resId);
	}

	/**
	 * The line top at index lineCount is the bottom of the last line. The TextView must already be
	 * laid out.
	 */
	private static int getTextHeight(@NonNull TextView textView) {
		return textView.getLayout().getLineTop(textView.getLineCount())
				+ textView.getCompoundPaddingTop()
				+ textView.getCompoundPaddingBottom();
	}

	public interface OnExpandStateChangeListener {
		public void onExpandStateChanged(TextView textView, boolean isExpanded);
	}

	class ExpandAnimation extends Animation {

		private final View targetView;
		private final int startHeight;
		private final int endHeight;

		public ExpandAnimation(View view, int startHeight, int endHeight) {
			this.targetView = view;
			this.startHeight = startHeight;
			this.endHeight = endHeight;
			setDuration(animDuration);
		}

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			// Linear interpolation: going from 200 to 400 px at time 0.5 gives 300, and with
			// collapsedOffset 40 the text is capped at 260.
			final int newHeight = (int) ((endHeight - startHeight)
					* interpolatedTime + startHeight);
			contentView.setMaxHeight(newHeight - collapsedOffset);
			// Fades the text from the configured alpha to 1. With alpha 0.7 at half time this
			// gives 0.85. No fading happens when alpha is exactly 1.
			if (Float.compare(alpha, 1.0f) != 0) {
				setViewAlpha(contentView, alpha + (1 - alpha)
						* interpolatedTime);
			}

			// Writing the height into the layout params and requesting layout is what resizes the
			// view on each frame.
			targetView.getLayoutParams().height = newHeight;
			targetView.requestLayout();
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
		}

		@Override
		public boolean willChangeBounds() {
			return true;
		}
	}
}
