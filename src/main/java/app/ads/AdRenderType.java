package app.ads;

/**
 * 描述 ：广告渲染类型
 */
public class AdRenderType {

    /**
     * 模板渲染广告
     */
    public static final String TEMPLATE = "template";

    /**
     * 自渲染广告
     */
    public static final String SELF_RENDER = "self_render";

}
