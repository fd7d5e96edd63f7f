package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates. The app module's mapper (com.pu.lut)
 * brings in the mappers of all other modules through collectDependencies.
 * <p>
 * The mappers are added by package name: MergedDataBinderMapper loads each package's
 * DataBinderMapperImpl on the first lookup it
 * can't answer, and skips a name whose class is not there. Each module's mapper is named as well,
 * so that its layouts bind even while the app module's mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pu.lut");
    addMapper("com.pu.resources");
    addMapper("com.talvonix.activity");
    addMapper("com.talvonix.mine");
    addMapper("com.talvonix.msg");
    addMapper("com.talvonix.score");
    addMapper("com.talvonix.tribe");
    addMapper("pu.school.xu");
  }
}
