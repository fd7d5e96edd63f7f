package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates. The app module's mapper (com.pu.lut)
 * brings in the mappers of all other modules through collectDependencies.
 * <p>
 * The mappers are added by class name: MergedDataBinderMapper loads them on the first lookup it
 * can't answer, and skips a name whose class is not there. Each module's mapper is named as well,
 * so that its layouts bind even while the app module's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pu.lut.DataBinderMapperImpl");
    addMapper("com.pu.resources.DataBinderMapperImpl");
    addMapper("com.talvonix.activity.DataBinderMapperImpl");
    addMapper("com.talvonix.mine.DataBinderMapperImpl");
    addMapper("com.talvonix.msg.DataBinderMapperImpl");
    addMapper("com.talvonix.score.DataBinderMapperImpl");
    addMapper("com.talvonix.tribe.DataBinderMapperImpl");
    addMapper("pu.school.xu.DataBinderMapperImpl");
  }
}
