package androidx.databinding;

/** The app's merged data-binding mapper: one line per module mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatetix.lib.common.DataBinderMapperImpl());
    addMapper(new com.draledor.playletdemo.DataBinderMapperImpl());
    addMapper(new com.quatetix.module.player.DataBinderMapperImpl());
  }
}
