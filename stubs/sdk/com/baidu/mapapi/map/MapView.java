// Stand-in for the Baidu map SDK's MapView (not served): no map tiles; draws its BaiduMap's circles, lines and markers on a plain background.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the SDK's MapView, this stub takes no touch input, so the user cannot pan or zoom; it
 * only redraws from its BaiduMap's state.
 */
public class MapView extends View {
    private static final double METRES_PER_DEGREE = 111320;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double degreesPerPixel;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(240, 237, 229));
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        LatLngBounds b = map.getBounds();
        if (b != null) {
            double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
            degreesPerPixel = Math.max(span, 0.001) / (Math.min(w, h) * 0.8);
        } else {
            degreesPerPixel = 360.0 / (256 * Math.pow(2, map.getZoom()));
        }
        List<Overlay> overlays = map.getOverlays();
        Collections.sort(overlays, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return zIndex(a.getOptions()) - zIndex(b.getOptions());
            }
        });
        for (Overlay overlay : overlays) {
            OverlayOptions o = overlay.getOptions();
            if (o instanceof CircleOptions) {
                CircleOptions c = (CircleOptions) o;
                if (!c.isVisible() || c.getCenter() == null) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor());
                // One fixed metres-per-degree figure serves both axes, so the circle is not
                // corrected for latitude as the SDK's ground-sized circle is.
                float r = (float) (c.getRadius() / METRES_PER_DEGREE / degreesPerPixel);
                canvas.drawCircle(x(c.getCenter()), y(c.getCenter()), r, paint);
            } else if (o instanceof PolylineOptions) {
                PolylineOptions p = (PolylineOptions) o;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(p.getWidth());
                paint.setColor(p.getColor());
                List<LatLng> pts = p.getPoints();
                for (int i = 1; i < pts.size(); i++) {
                    canvas.drawLine(x(pts.get(i - 1)), y(pts.get(i - 1)), x(pts.get(i)), y(pts.get(i)), paint);
                }
            } else if (o instanceof MarkerOptions) {
                MarkerOptions m = (MarkerOptions) o;
                if (m.getPosition() == null) continue;
                float px = x(m.getPosition()), py = y(m.getPosition());
                Drawable d = m.getIcon() == null ? null : getResources().getDrawable(m.getIcon().getResourceId());
                if (d != null && d.getIntrinsicWidth() > 0) {
                    int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
                    d.setBounds((int) px - dw / 2, (int) py - dh, (int) px + dw / 2, (int) py);
                    d.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(px, py, 12, paint);
                }
            }
        }
    }

    private static int zIndex(OverlayOptions o) {
        if (o instanceof MarkerOptions) return ((MarkerOptions) o).getZIndex();
        if (o instanceof CircleOptions) return ((CircleOptions) o).getZIndex();
        return 0;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - map.getTarget().longitude) / degreesPerPixel);
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - map.getTarget().latitude) / degreesPerPixel);
    }
}
