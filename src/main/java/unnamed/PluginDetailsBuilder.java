/*
 * Called as a two-argument function with a LinearLayout section and a Context, it appends views to
 * that section from one PluginDetails object and returns Unit. Each instance renders only the
 * section its kind selects, so separate instances share the same details. The permissions section
 * shows the update diff instead of the current permission lists whenever a diff is present. Views
 * are added in statement order, which fixes their order on screen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Fills one section of the plugin details form; {@code kind} selects the section
 * (sends, identity header, permissions or update changes, about).
 */
public final class PluginDetailsBuilder implements Function2 {
    /**
     * 0 selects sends, 1 the identity header, 2 permissions or update changes; any other value
     * selects the about section.
     */
    public final byte kind;
    public final PluginDetails info;

    public PluginDetailsBuilder(PluginDetails info, byte kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object sectionObj, java.lang.Object contextObj) {
        // The casts throw ClassCastException if the arguments arrive in the other order or with
        // other types.
        final LinearLayout section = (LinearLayout) sectionObj;
        final Context context = (Context) contextObj;
        switch (this.kind) {
            case 0:
                PluginFormViews.addSendsToSection(section, context, PluginInstallSupport.networkSummary(this.info.networkAccess, this.info.networkAllowed), this.info.showSends);
                return Unit.INSTANCE;
            case 1: {
                String id = this.info.id;
                String version = this.info.version;
                String author = this.info.author;
                Iterable entries = this.info.entries;
                ArrayList entryNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                // Each element must be a FunctionLineUi; only its title reaches the identity
                // header, in iteration order.
                for (FunctionLineUi entry : (Iterable<FunctionLineUi>) entries) {
                    entryNames.add(entry.title);
                }
                PluginFormViews.addIdentityHeader(section, context, new PluginIdentity(id, version, author, entryNames));
                return Unit.INSTANCE;
            }
            case 2: {
                PluginUpdateDiff diff = this.info.updateDiff;
                List permissions = this.info.permissions;
                List dangerousPermissions = this.info.dangerousPermissions;
                List networkAccess = this.info.networkAccess;
                BannerLevel normal = BannerLevel.NORMAL;
                // With a diff, the section lists what changed between fromVersion and toVersion
                // instead of the full current permission set.
                if (diff != null) {
                    ArrayList removedNetworkAccess = diff.removedNetworkAccess;
                    ArrayList addedNetworkAccess = diff.addedNetworkAccess;
                    ArrayList removedPermissions = diff.removedPermissions;
                    ArrayList addedPermissions = diff.addedPermissions;
                    String title = context.getString(R.string.plugin_update_changes, diff.fromVersion, diff.toVersion);
                    PluginFormViews.addSectionHeader(section, title);
                    // The no-changes note appears only when all four diff lists are empty;
                    // otherwise one or both change cards follow.
                    if (addedPermissions.isEmpty() && removedPermissions.isEmpty() && addedNetworkAccess.isEmpty() && removedNetworkAccess.isEmpty()) {
                        String noChanges = context.getString(R.string.plugin_update_no_changes);
                        PluginFormViews.addBodyTextWithDefaults(section, noChanges, 0, 4);
                    }
                    // Added items get a WARNING card and removed items a NORMAL card, and both can
                    // appear. One added permission plus one removed network entry yields two
                    // cards.
                    if (!addedPermissions.isEmpty() || !addedNetworkAccess.isEmpty()) {
                        UpdateChangesSection addedSection = new UpdateChangesSection(context, diff, (byte) 0);
                        PluginFormViews.addCard(section, BannerLevel.WARNING, 8, addedSection);
                    }
                    if (!removedPermissions.isEmpty() || !removedNetworkAccess.isEmpty()) {
                        PluginFormViews.addCard(section, normal, 8, new UpdateChangesSection(context, diff, (byte) 1));
                    }
                } else {
                    String title = context.getString(R.string.plugin_permissions);
                    PluginFormViews.addSectionHeader(section, title);
                    // The tag lets this note be found later with findViewWithTag. It can appear
                    // together with the "none" text below.
                    if (this.info.capabilitiesUnreadable) {
                        String unreadable = context.getString(R.string.plugin_capabilities_unreadable);
                        PluginFormViews.addBodyTextWithDefaults(section, unreadable, 0, 4).setTag("capabilities-unreadable");
                    }
                    if (dangerousPermissions.isEmpty() && permissions.isEmpty() && networkAccess.isEmpty()) {
                        String none = context.getString(R.string.plugin_permissions_none);
                        PluginFormViews.addBodyTextWithDefaults(section, none, 0, 4);
                    }
                    // Dangerous permissions come first in an ERROR card, then ordinary
                    // permissions, then a separate network header with one row set for
                    // networkAccess.
                    if (!dangerousPermissions.isEmpty()) {
                        PermissionsSection dangerousSection = new PermissionsSection(context, this.info, (byte) 0);
                        PluginFormViews.addCard(section, BannerLevel.ERROR, 8, dangerousSection);
                    }
                    if (!permissions.isEmpty()) {
                        PluginFormViews.addCard(section, normal, 8, new PermissionsSection(context, this.info, (byte) 1));
                    }
                    if (!networkAccess.isEmpty()) {
                        String networkTitle = context.getString(R.string.plugin_network_access);
                        PluginFormViews.addSectionHeader(section, networkTitle);
                        PluginFormViews.addNetworkRows(section, context, networkAccess);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String description = this.info.description;
                String license = this.info.license;
                String homepage = this.info.homepage;
                List authors = this.info.authors;
                // The about block is skipped entirely unless at least one of description, authors,
                // homepage or license is present.
                if (description != null || !authors.isEmpty() || homepage != null || license != null) {
                    String title = context.getString(R.string.plugin_page_about);
                    PluginFormViews.addSectionHeader(section, title);
                    String currentDescription = this.info.description;
                    if (currentDescription != null) {
                        PluginFormViews.addBodyTextWithDefaults(section, currentDescription, 8, 2);
                    }
                    int secondaryColor = ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY);
                    TextView metaView = PluginFormViews.createTextViewWithDefaults(context, "", TextStyle.SMALL, secondaryColor, 8);
                    // The metadata view is added whenever the about block is shown, even if
                    // authors is empty and homepage and license are null.
                    PluginFormViews.bindSummaryText(metaView, authors, homepage, license);
                    PluginFormViews.addViewWithTopMargin(section, metaView, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
