package androidx.databinding;

/**
 * The app's merged mapper. DataBindingUtil creates it by this exact name; the host mapper's
 * collectDependencies brings in every other module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
  }
}
