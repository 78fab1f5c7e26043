package configtask;

import configmodel.ConfigResult;
import listener.ResultListener;

/**
 * Receives one config source's result; a null result means the source had no usable config.
 */
public interface TaskCallback extends ResultListener<ConfigResult> {
}
