/*
 * Launcher list of nine labels; a tap opens one of three screens with a "type" extra chosen by the
 * tapped position.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends Activity {
    private static final String[] ENTRIES = {"插画涂色", "数字涂色", "线稿绘制", "壁纸排行", "热门壁纸", "可爱系列", "头像系列",
            "小仙女必备", "更多语音包"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ENTRIES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Positions 0 to 2 open HomeActivity with type "1" to "3" (position 1 gives "2"); 3 to
            // 7 open BiZhiActivity and 8 opens AudioMoreActivity, both passing the tapped label
            // itself as the type.
            Intent intent = new Intent(this, position < 3 ? HomeActivity.class
                    : position < 8 ? BiZhiActivity.class : AudioMoreActivity.class);
            startActivity(intent.putExtra("type", position < 3 ? String.valueOf(position + 1) : ENTRIES[position]));
        });
        setContentView(list);
    }
}
