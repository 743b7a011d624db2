package o;

import android.text.TextUtils;
import android.view.View;

public final class TitleStyleAction extends NodeInfoDelegate {

    final String title;
    final String subtitle;
    final boolean emphasized;

    public TitleStyleAction(final String title, final String subtitle, final boolean emphasized) {
        this.title = title;
        this.subtitle = subtitle;
        this.emphasized = emphasized;
    }

    @Override
    public void write(final View rootView, final NodeInfoBuilder builder) {
        super.write(rootView, builder);
        // Clears the text the base delegate may have written, so only the title, subtitle and flag
        // below describe the node.
        builder.read((CharSequence) null);

        if (title != null) builder.applyTitle(title);
        // An empty subtitle is skipped as well as a null one, while an empty title is still
        // applied.
        if (!TextUtils.isEmpty(subtitle)) builder.applySubtitle(subtitle);
        if (emphasized) builder.setEmphasized(true);
    }
}
