/*
 * Defines a protobuf message, serialized with Wire, that has no declared fields, so its whole
 * content is the unknown bytes it is given. The companion ADAPTER writes those bytes as they are,
 * reads every incoming tag into them, and clears them on redaction. An empty response encodes to
 * zero bytes.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class InitializeForBootResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InitializeForBootResponse, InitializeForBootResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InitializeForBootResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is computed on each call rather than cached, and it depends only on the unknown
     * bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The output is fixed and never shows unknown bytes, so two responses that differ only there
     * print the same text.
     */
    override fun toString(): String = "InitializeForBootResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeForBootResponse =
        InitializeForBootResponse(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InitializeForBootResponse> = object : ProtoAdapter<InitializeForBootResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            InitializeForBootResponse::class,
            "type.googleapis.com/com.stripe.proto.api.armada.InitializeForBootResponse",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            override fun encodedSize(`value`: InitializeForBootResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: InitializeForBootResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // The forward and reverse writers do the same thing here, because there is no field
            // whose order matters relative to the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: InitializeForBootResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InitializeForBootResponse {
                // Every tag counts as unknown, so each one is kept and returned as the message's
                // unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return InitializeForBootResponse(
                    unknownFields = unknownFields
                )
            }

            // Clearing the unknown bytes leaves a message equal to InitializeForBootResponse().
            override fun redact(`value`: InitializeForBootResponse): InitializeForBootResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): InitializeForBootResponse = Builder().apply(body).build()
    }

    /**
     * The builder holds no fields and only passes along unknown bytes added through
     * addUnknownFields.
     */
    class Builder : Message.Builder<InitializeForBootResponse, Builder>() {
        override fun build(): InitializeForBootResponse = InitializeForBootResponse(
            unknownFields = buildUnknownFields()
        )
    }
}
