package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would write it;
 * none runs here, so it is written by hand. It hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrotra.mobilepos.DataBinderMapperImpl());
  }
}
