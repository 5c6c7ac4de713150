/*
 * Shows one picture, passed as the "img" extra, under strokes the user draws with a finger;
 * Companion.start builds the launching Intent. PaintView records every touch into one Path and
 * paints it over the picture on each redraw.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pi.gu.rous.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public final class DrawActivity extends AdActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(view -> finish());
        // The launcher icon stands in until the picture is loaded.
        Glide.with(this.mActivity).load(this.getIntent().getStringExtra("img")).placeholder(R.mipmap.ic_launcher)
                .into(this.findViewById(R.id.paint));
    }

    public static final class Companion {
        public final void start(Context context, String img) {
            context.startActivity(new Intent(context, DrawActivity.class).putExtra("img", img));
        }
    }

    public static final class PaintView extends ImageView {
        private final Path path = new Path();
        private final Paint paint = new Paint();

        public PaintView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new stroke; every other action, UP and CANCEL included, draws a
            // line to the touch point. Example: DOWN at (20,60), then MOVE to (200,60), adds a
            // segment through (100,60). Old strokes stay, as the path is never reset.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true for ACTION_DOWN is what makes Android send the rest of the gesture
            // here.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The picture is drawn first, so the path lies on top of it.
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }
    }
}
