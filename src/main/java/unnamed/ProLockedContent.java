package unnamed;

/**
 * What the upgrade prompt of one ProLockedFeature shows, as string resource ids: a headline, the
 * subtitle for a reached quota (null for features without one), the default subtitle and three
 * benefits.
 */
public final class ProLockedContent {
    public final int headlineRes;
    public final Integer quotaSubtitleRes;
    public final int subtitleRes;
    public final int benefit1Res;
    public final int benefit2Res;
    public final int benefit3Res;

    public ProLockedContent(int headlineRes, Integer quotaSubtitleRes, int subtitleRes, int benefit1Res, int benefit2Res, int benefit3Res) {
        this.headlineRes = headlineRes;
        this.quotaSubtitleRes = quotaSubtitleRes;
        this.subtitleRes = subtitleRes;
        this.benefit1Res = benefit1Res;
        this.benefit2Res = benefit2Res;
        this.benefit3Res = benefit3Res;
    }
}
