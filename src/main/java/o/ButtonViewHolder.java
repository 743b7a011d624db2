/*
 * Holds the Button found by R.id.button inside a RecyclerView row and registers itself as the
 * click listener of the whole row view.
 */
package o;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public Button button;

  public ButtonViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
    this.button = (Button)itemView.findViewById(R.id.button);
  }

  @Override
  public void onClick(View view) {}
}
