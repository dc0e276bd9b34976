/*
 * Defines a protobuf message, serialized with Wire, that carries an optional DeviceInfo in field 1
 * and keeps any unrecognized fields as raw bytes. The companion ADAPTER holds the wire logic: it
 * encodes, sizes, decodes and redacts the message, and hands the nested DeviceInfo work to
 * DeviceInfo.ADAPTER. Builder and newBuilder convert between the immutable message and a mutable
 * form, and both carry the unknown bytes along.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

class InitializeForBootRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
        schemaIndex = 0,
    )
    val device_info: DeviceInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitializeForBootRequest, InitializeForBootRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both the field and the unknown bytes, so calling build() on the result gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InitializeForBootRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
     * that works out to 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null device_info is left out, so an empty message prints as
        // InitializeForBootRequest{}.
        if (device_info != null) result += "device_info=$device_info"
        return result.joinToString(prefix = "InitializeForBootRequest{", separator = ", ", postfix = "}")
    }

    fun copy(device_info: DeviceInfo? = this.device_info, unknownFields: ByteString = this.unknownFields): InitializeForBootRequest =
        InitializeForBootRequest(device_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InitializeForBootRequest> = object : ProtoAdapter<InitializeForBootRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            InitializeForBootRequest::class,
            "type.googleapis.com/com.stripe.proto.api.armada.InitializeForBootRequest",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // The size is the unknown bytes plus the tagged DeviceInfo, counted only when it is
            // non-null. An absent field adds 0 bytes and is never written.
            override fun encodedSize(`value`: InitializeForBootRequest): Int {
                var size = value.unknownFields.size
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: InitializeForBootRequest) {
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the output from the end backward. Writing the unknown bytes
            // first places them after field 1, which gives the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: InitializeForBootRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
            }

            // If tag 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins. Every other tag is kept by readUnknownField and comes back from
            // forEachTag as unknownFields.
            override fun decode(reader: ProtoReader): InitializeForBootRequest {
                var device_info: DeviceInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InitializeForBootRequest(
                    device_info = device_info,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested DeviceInfo through its own adapter and drops all unknown bytes.
            override fun redact(`value`: InitializeForBootRequest): InitializeForBootRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Lets callers set fields in a lambda on a fresh Builder and get the built message back in
        // one call.
        fun build(body: Builder.() -> Unit): InitializeForBootRequest = Builder().apply(body).build()
    }

    class Builder : Message.Builder<InitializeForBootRequest, Builder>() {
        @JvmField
        var device_info: DeviceInfo? = null

        fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        /**
         * buildUnknownFields supplies whatever unknown bytes were added, for example by
         * newBuilder.
         */
        override fun build(): InitializeForBootRequest = InitializeForBootRequest(
            device_info = device_info,
            unknownFields = buildUnknownFields()
        )
    }
}
